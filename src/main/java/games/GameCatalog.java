/*
 * refresh starts an asynchronous Retrofit call through the Z_Game_RetrofitClient singleton and
 * returns at once, so games may still hold the old or empty list right after it. The callback
 * swaps the static reference and does not fill the old list.
 */
package games;

import android.content.Context;

import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_GameList;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_Game_Blue;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_Game_RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The games catalogue: the list last fetched from the catalogue server (empty until then).
 */
public class GameCatalog {
    /**
     * Replaced as a whole on success, so code that kept the old list object keeps the old
     * contents.
     */
    public static ArrayList<Z_Game_Blue> games = new ArrayList<>();

    /**
     * Asks the server for the main list of this app (by package name); the answer, delivered on
     * the main looper on Android (on OkHttp's thread on a plain JVM: Retrofit's platform), replaces
     * games. A failed call leaves the list as it was.
     */
    public static void refresh(Context context) {
        Z_Game_RetrofitClient.getInstance().getMyApi().getMainList(context.getPackageName())
                .enqueue(new Callback<Z_GameList>() {
                    @Override
                    public void onResponse(Call<Z_GameList> call, Response<Z_GameList> response) {
                        // A non-2xx answer has no body (null), nor has a JSON null: no answer.
                        if (response.body() != null) {
                            games = response.body();
                        }
                    }

                    // Network errors and response parse errors both arrive here and are dropped.
                    @Override
                    public void onFailure(Call<Z_GameList> call, Throwable failure) {
                    }
                });
    }
}
