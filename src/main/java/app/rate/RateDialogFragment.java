/*
 * A star-rating dialog, shown with a bottom-sheet style, that also loads a native ad into its
 * layout. onViewCreated binds the star images, the buttons and the preferences editor that onClick
 * relies on, so it must run before any click is handled. Tapping four or five stars dismisses the
 * dialog and opens the store listing at once. Lower ratings only take effect when the rate button
 * is pressed. Every path that finishes a rating writes "Rate_d" as false into the "Rate_show"
 * preferences, while "not now" only sets the static flag.
 */
package app.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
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
import com.google.android.material.snackbar.Snackbar;
import com.belvilio.wifi.connect.app.R;

import java.util.Objects;

import nativeads.NativeAdLoader;

public class RateDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so it is shared by all instances. Only the "not now" button sets it true, and
     * nothing here resets it.
     */
    public static boolean rateDismissed = false;
    public ImageView star1Image;
    public ImageView star2Image;
    public ImageView star3Image;
    public ImageView star4Image;
    public ImageView star5Image;
    public ImageView handImage;
    public AppCompatButton rateButton;
    public AppCompatButton notNowButton;
    /**
     * 0 means no star has been chosen; a star tap sets it to 1–5. onViewCreated resets it to 0
     * each time the view is built.
     */
    public int rating = 0;
    /**
     * Stays null until the last step of onViewCreated. The same editor is reused for every commit
     * below.
     */
    public SharedPreferences.Editor prefsEditor;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dismissing here does not touch the preferences; the only trace left is the static
            // flag and the extra count on the ad loader.
            case R.id.btn_rate_not:
                rateDismissed = true;
                dismiss();
                NativeAdLoader.actionCount++;
                break;
            // Each star case shows stars 1..n with their own enabled drawables and the rest with
            // z_starpn. For example, tapping the third star enables images 1–3, blanks 4 and 5,
            // and sets rating to 3.
            case R.id.img_start_1:
                star1Image.setImageResource(R.drawable.z_star_enable01);
                star2Image.setImageResource(R.drawable.z_starpn);
                star3Image.setImageResource(R.drawable.z_starpn);
                star4Image.setImageResource(R.drawable.z_starpn);
                star5Image.setImageResource(R.drawable.z_starpn);
                rating = 1;
                break;
            case R.id.img_start_2:
                star1Image.setImageResource(R.drawable.z_star_enable01);
                star2Image.setImageResource(R.drawable.z_star_enable02);
                star3Image.setImageResource(R.drawable.z_starpn);
                star4Image.setImageResource(R.drawable.z_starpn);
                star5Image.setImageResource(R.drawable.z_starpn);
                rating = 2;
                break;
            case R.id.img_start_3:
                star1Image.setImageResource(R.drawable.z_star_enable01);
                star2Image.setImageResource(R.drawable.z_star_enable02);
                star3Image.setImageResource(R.drawable.z_star_enable03);
                star4Image.setImageResource(R.drawable.z_starpn);
                star5Image.setImageResource(R.drawable.z_starpn);
                rating = 3;
                break;
            case R.id.img_start_4:
                star1Image.setImageResource(R.drawable.z_star_enable01);
                star2Image.setImageResource(R.drawable.z_star_enable02);
                star3Image.setImageResource(R.drawable.z_star_enable03);
                star4Image.setImageResource(R.drawable.z_star_enable04);
                star5Image.setImageResource(R.drawable.z_starpn);
                rating = 4;
                // A four-star tap does not wait for the rate button: openStoreListing dismisses
                // the dialog first, then commit writes the flag synchronously.
                openStoreListing();
                prefsEditor.putBoolean("Rate_d", false);
                prefsEditor.commit();

                break;
            case R.id.img_start_5:
                star1Image.setImageResource(R.drawable.z_star_enable01);
                star2Image.setImageResource(R.drawable.z_star_enable02);
                star3Image.setImageResource(R.drawable.z_star_enable03);
                star4Image.setImageResource(R.drawable.z_star_enable04);
                star5Image.setImageResource(R.drawable.z_star_enable05);
                rating = 5;
                // Five stars takes the same store path as four.
                openStoreListing();
                prefsEditor.putBoolean("Rate_d", false);
                prefsEditor.commit();

                break;
            // With rating 0 a snackbar asks for a star and the dialog stays open. Ratings 1–3
            // dismiss with a toast and store the flag. Ratings 4 or 5 can only come from star taps
            // that already opened the store, so this branch just bumps the counter.
            case R.id.btn_rate_yes:
                if (rating == 0) {
                    Snackbar.make(v, "Please select at least one star to rate.", Snackbar.LENGTH_SHORT).show();
                } else if (rating < 4) {
                    dismiss();
                    Toast.makeText(getContext(), "We are working hard for better user experience", Toast.LENGTH_SHORT).show();
                    prefsEditor.putBoolean("Rate_d", false);
                    prefsEditor.commit();

                } else NativeAdLoader.actionCount++;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ad load starts before the rest of the view is bound.
        NativeAdLoader adLoader = NativeAdLoader.getInstance(getActivity());
        ViewGroup nativeContainer = (ViewGroup) view.findViewById(R.id.native_container);
        ImageView nativeSpaceImage = view.findViewById(R.id.native_space_img);
        adLoader.load(nativeContainer, nativeSpaceImage);
        TextView rateTextView1 = view.findViewById(R.id.txt_rate_1);
        TextView rateTextView2 = view.findViewById(R.id.txt_rate_2);

        star1Image = view.findViewById(R.id.img_start_1);
        star2Image = view.findViewById(R.id.img_start_2);
        star3Image = view.findViewById(R.id.img_start_3);
        star4Image = view.findViewById(R.id.img_start_4);
        star5Image = view.findViewById(R.id.img_start_5);

        RelativeLayout rl1 = view.findViewById(R.id.rl_rate_bar);
        handImage = view.findViewById(R.id.img_hand);
        // Clears any rating left over from an earlier view of this fragment.
        rating = 0;

        notNowButton = view.findViewById(R.id.btn_rate_not);
        rateButton = view.findViewById(R.id.btn_rate_yes);
        FragmentActivity activity = getActivity();
        // Fails fast with a NullPointerException when the fragment is detached, before Glide is
        // asked for a request manager.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.get(activity).getRequestManagerRetriever().get(activity).load(R.drawable.z_final_hand).into(handImage);


        // Every star and both buttons share this fragment's onClick, which tells them apart by
        // view id.
        star1Image.setOnClickListener(this);
        star2Image.setOnClickListener(this);
        star3Image.setOnClickListener(this);
        star4Image.setOnClickListener(this);
        star5Image.setOnClickListener(this);

        notNowButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        // Private preferences named "Rate_show"; the editor only stages changes until commit is
        // called.
        prefsEditor = getActivity().getSharedPreferences("Rate_show", Context.MODE_PRIVATE).edit();


    }

    // Falls back to the web listing when no store app can handle the market URI.
    public void openStoreListing() {
        dismiss();
        String mPackageName = getActivity().getPackageName();
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mPackageName));
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException triggers the https fallback. If no activity handles
            // that intent either, the exception from this second call propagates.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mPackageName));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme here, before the dialog is created, so it takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.z_fragment_rate, container, false);
    }
}
