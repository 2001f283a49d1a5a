/*
 * Star-rating dialog shown in a bottom-sheet style, where the number of stars tapped decides the
 * outcome. Four or five stars dismiss the dialog at once and open the store page. One to three
 * stars wait for the rate button, which saves a flag and shows a toast. The not-now button opens
 * Z_ExitActivity instead. Both rating paths store the same boolean under "key" in "MyPREFERENCES",
 * and onClick relies on the views that onViewCreated looks up and wires.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity.Z_ExitActivity;
import com.belvilio.wifi.connect.app.R;

import java.util.Objects;

public class RateDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Number of lit stars, with 0 meaning none chosen yet; set by star taps and reset whenever the
     * view is created.
     */
    public int rating = 0;
    public AppCompatButton notNowButton;
    public AppCompatButton rateButton;
    public ImageView handImage;
    /**
     * Filled by onViewCreated from the layout; onClick swaps their images to show the current
     * rating.
     */
    public ImageView star1, star2, star3, star4, star5;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        // This switch handles the two buttons and the one below handles the star ids, so each
        // click matches at most one of them.
        switch (view.getId()) {
            case R.id.btn_rate_not:
                // Declining opens the exit screen and then dismisses; no preference is written on
                // this path.
                Intent intent_close = new Intent(getActivity(), Z_ExitActivity.class);
                startActivity(intent_close);
                dismiss();
                break;

            case R.id.btn_rate_yes:
                // With no star picked, a snackbar asks for one and the dialog stays open.
                if (rating == 0)
                    Snackbar.make(view, "Please select at least one star to rate.", BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (rating < 4) {
                    dismiss();
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("MyPREFERENCES", 0).edit();
                    // Same value openPlayStore writes, so both rating paths leave the same stored
                    // flag.
                    editor.putBoolean("key", true);
                    // commit writes synchronously, so the flag is on disk before the toast
                    // appears.
                    editor.commit();
                    Toast.makeText(getContext(), "We are working hard for better user experience", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // Each star case lights stars 1 up to the tapped one with their own enabled images and
        // resets the rest to the empty image; for example, tapping star 3 enables stars 1–3,
        // empties 4–5 and sets rating to 3.
        switch (view.getId()) {
            case R.id.img_start_1:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_starpn);
                star3.setImageResource(R.drawable.z_starpn);
                star4.setImageResource(R.drawable.z_starpn);
                star5.setImageResource(R.drawable.z_starpn);
                rating = 1;
                break;
            case R.id.img_start_2:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_starpn);
                star4.setImageResource(R.drawable.z_starpn);
                star5.setImageResource(R.drawable.z_starpn);
                rating = 2;
                break;
            case R.id.img_start_3:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_star_enable03);
                star4.setImageResource(R.drawable.z_starpn);
                star5.setImageResource(R.drawable.z_starpn);
                rating = 3;
                break;
            case R.id.img_start_4:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_star_enable03);
                star4.setImageResource(R.drawable.z_star_enable04);
                star5.setImageResource(R.drawable.z_starpn);
                rating = 4;
                // A rating of 4 or 5 goes straight to the store without waiting for the rate
                // button.
                openPlayStore();
                break;
            case R.id.img_start_5:
                star1.setImageResource(R.drawable.z_star_enable01);
                star2.setImageResource(R.drawable.z_star_enable02);
                star3.setImageResource(R.drawable.z_star_enable03);
                star4.setImageResource(R.drawable.z_star_enable04);
                star5.setImageResource(R.drawable.z_star_enable05);
                rating = 5;
                openPlayStore();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TextView textView_1 = view.findViewById(R.id.txt_rate_1);
        TextView textView_2 = view.findViewById(R.id.txt_rate_2);
        star1 = view.findViewById(R.id.img_start_1);
        star2 = view.findViewById(R.id.img_start_2);
        star3 = view.findViewById(R.id.img_start_3);
        star4 = view.findViewById(R.id.img_start_4);
        star5 = view.findViewById(R.id.img_start_5);
        RelativeLayout layout = view.findViewById(R.id.rl_rate_bar);
        handImage = view.findViewById(R.id.img_hand);

        // Reset so that a recreated view starts with no rating chosen.
        rating = 0;
        notNowButton = view.findViewById(R.id.btn_rate_not);
        rateButton = view.findViewById(R.id.btn_rate_yes);

        FragmentActivity activity = getActivity();
        // Glide needs an attached activity; this fails fast with the given message instead of
        // loading into a detached view.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The hand image loads through Glide's request manager bound to this activity, so the load
        // follows the activity's lifecycle.
        Glide.get(activity)
                .getRequestManagerRetriever()
                .get(activity)
                .load(R.drawable.z_final_hand)
                .into(handImage);

        // All seven clickable views share this fragment as listener, which is why onClick
        // dispatches on the view id.
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        notNowButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
    }

    /**
     * Dismisses the dialog and sets the same rated flag as the low-rating path, then opens the
     * store page for this app's package name.
     */
    public void openPlayStore() {
        dismiss();
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("MyPREFERENCES", 0).edit();
        editor.putBoolean("key", true);
        editor.commit();

        final String packageName = getActivity().getPackageName();
        // The market: URI opens an installed store app; if no activity handles it,
        // ActivityNotFoundException falls back to the web store page with the same package id.
        try {
            getActivity().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            getActivity().startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why the bottom-sheet style is
        // applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself before onViewCreated wires it.
        View view = inflater.inflate(R.layout.z_fragment_rate, container, false);
        return view;
    }

}
