package games;

import android.content.Context;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_GameList;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_Game_Blue;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_Game_RetrofitClient;

import java.util.ArrayList;

import ta.d_2;
import ta.f_2;

/**
 * The games catalogue: the list last fetched from the catalogue server (empty until then).
 */
public class GameCatalog {
    public static ArrayList<Z_Game_Blue> games = new ArrayList<>();

    /**
     * Asks the server for the main list of this app (by package name); the answer, delivered on
     * the main looper, replaces games. A failed call leaves the list as it was.
     */
    public static void refresh(Context context) {
        Z_Game_RetrofitClient.getInstance().getMyApi().getMainList(context.getPackageName())
                .enqueue(new f_2<Z_GameList>() {
                    @Override
                    public void onResponse(d_2<Z_GameList> call, Z_GameList body) {
                        // An empty body parses to null: no answer.
                        if (body != null) {
                            games = body;
                        }
                    }

                    @Override
                    public void onFailure(d_2<Z_GameList> call, Throwable failure) {
                    }
                });
    }
}
