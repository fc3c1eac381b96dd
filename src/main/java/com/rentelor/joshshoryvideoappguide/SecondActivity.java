/*
 * Shows a screen of four buttons, each opening its own activity. If the device is online when the
 * screen is created, it also requests three Facebook Audience Network ads: an interstitial shown
 * as soon as it loads, a native ad filled into an inflated card, and a 50-dp banner. onCreate
 * decides whether the ads start. Each loader builds its view or ad object, attaches a listener and
 * starts the load, and the listener callbacks then fill, show or hide views when the network
 * answers. For the native ad, the loaded ad goes to the static bindNativeAd, which fills the
 * card's text and registers its clickable parts; onDestroy releases the three ads together.
 */
package com.rentelor.joshshoryvideoappguide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends AppCompatActivity {

    /**
     * Log tag for the native ad touch messages; the media view listener in bindNativeAd logs under
     * the class's toString instead.
     */
    protected static final String TAG = SecondActivity.class .getSimpleName();
    private AdView bannerAdView;
    Button button1,button2,button3,button4;
    /**
     * Each SecondActivity holds its own, replaced on each ShowFullAds() call and destroyed with the
     * activity.
     */
    public InterstitialAd interstitialAd1;
    LinearLayout linearLayout;
    /**
     * AdChoices view made for the current native ad and placed first in the card's
     * ad_choices_container.
     */
    AdChoicesView choicesView;
    /**
     * Native ad being loaded; onAdLoaded compares the callback's ad against this field and drops
     * replies for any other instance.
     */
    NativeAd ad;
    /**
     * Card inflated by nativeAds; onAdLoaded returns early while it is still null.
     */
    CardView cardView;
    NativeAdLayout nativeAdLayout;

    /**
     * True only when there is an active network that reports itself connected; with no active
     * network the info is null, so the result is false.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Builds a new interstitial for the placement id in R.string.Full1, attaches a listener that
     * shows it the moment loading completes, and starts the load, so the ad appears without any
     * user action.
     */
    public void ShowFullAds() {

        interstitialAd1 = new InterstitialAd(this, getString(R.string.Full1));
        interstitialAd1.loadAd();

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("1", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("Tag", "Interstitial ad dismissed.");
            }

            // A failed load is only logged; nothing is shown and no retry is made.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("Full 1 ", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing from this callback ties display to load completion, so the interstitial
            // covers this screen as soon as the network answers.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("Tag", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd1.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("Tag", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("Tag", "Interstitial ad impression logged!");
            }
        };

        interstitialAd1.setAdListener(interstitialAdListener);
        interstitialAd1.loadAd();

    }


    /**
     * Inflates native_ad_layout with attachToRoot false and then adds the card to the native
     * container itself, so the empty card is on screen before the ad arrives; the ad is filled in
     * later by onAdLoaded.
     */
    public void  nativeAds(){

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = this.getLayoutInflater();
        cardView = (CardView) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(cardView);

        // The native ad is built with the application context and the placement id in
        // R.string.Native1.
        ad = new NativeAd(getApplicationContext(),getString(R.string.Native1));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Native 1", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load callback for any ad other than the one now held in the field, for
                // example after a later nativeAds call replaced it.
                if (SecondActivity.this.ad == null || SecondActivity.this.ad != ad ) {
                    return;
                }
                if (SecondActivity.this.cardView == null) {
                    return;
                }

                // Clears any earlier view registration before bindNativeAd registers the card again.
                SecondActivity.this.ad.unregisterView();
                // Any failure while adding the AdChoices view is only printed, so binding below
                // still runs even if the container is missing.
                try {

                    linearLayout = cardView.findViewById(R.id.ad_choices_container);
                    choicesView = new AdChoicesView(getApplicationContext(), SecondActivity.this.ad, true);
                    linearLayout.addView(choicesView, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                bindNativeAd(SecondActivity.this.ad, SecondActivity.this.cardView, SecondActivity.this.getApplicationContext());

                // Logs which part of the ad was touched on ACTION_DOWN; returning false lets the
                // touch go on to the ad's own click handling.
                SecondActivity.this.ad.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            final int id = v.getId();
                            if (id == R.id.native_ad_call_to_action) {
                                Log.d(TAG, "Call to action button clicked");
                            } else if (id == R.id.native_ad_media) {
                                Log.d(TAG, "Main image clicked");
                            } else {
                                Log.d(TAG, "Other ad component clicked");
                            }
                        }
                        return false;
                    }
                });

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        ad.setAdListener(nativeAdListener);
        ad.loadAd();
    }


    /**
     * The card must contain every view id looked up here with the matching view type, or the lookups
     * and calls below throw.
     */
    public static void bindNativeAd(NativeAd ad, View cardView, Context applicationContext) {

        // Each lookup needs the matching view type in the card, since the results are assigned to
        // typed locals and used without null checks.
        AdIconView icon = cardView.findViewById(R.id.native_ad_icon) ;
        TextView title = cardView.findViewById(R.id.native_ad_title) ;
        TextView description = cardView.findViewById(R.id.native_ad_body) ;
        MediaView mediaView = cardView.findViewById(R.id.native_ad_media) ;
        TextView sponsoredLabel = cardView.findViewById(R.id.native_ad_sponsored_label) ;

        // The media view listener only logs playback and fullscreen events; it changes no state.
        mediaView.setListener(new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float v) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: Volume " + v);
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: Play");
            }

            @Override
            public void onFullscreenBackground(MediaView view) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView view) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onExitFullscreen(MediaView view) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onEnterFullscreen(MediaView view) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                Log.i(SecondActivity.class.toString(), "MediaViewEvent: Completed");
            }
        });



        TextView socialContext = cardView.findViewById(R.id.native_ad_social_context) ;
        Button button = cardView.findViewById(R.id.native_ad_call_to_action) ;

        // Set the text
        socialContext.setText(ad.getAdSocialContext());
        button.setText(ad.getAdCallToAction());
        // With no call to action the button becomes INVISIBLE rather than GONE, so it keeps its
        // place in the card layout.
        button.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        title.setText(ad.getAdvertiserName());
        description.setText(ad.getAdBodyText());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the icon, media view and button are made clickable; title, body, social context and
        // sponsored label are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(icon);
        clickableViews.add(mediaView);
        clickableViews.add(button);


        // Registers the whole card as the ad's view, with mediaView and icon in the media and icon
        // slots and the list above as the click targets.
        ad.registerViewForInteraction(cardView, mediaView, icon, clickableViews);


        // Tags each text, icon and button view with its ad component role; the media view and
        // sponsored label get no tag here.
        NativeAdBase.NativeComponentTag.tagView(icon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(title, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(description, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(socialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(button, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }




    /**
     * Creates a 50-dp-high banner for R.string.Banner1 and adds it to bannerAdContainer before
     * loading, so it holds its place while the request runs.
     */
    private void loadBannerAd(){

        bannerAdView=new AdView(SecondActivity.this
                , getString(R.string.Banner1)
                , AdSize.BANNER_HEIGHT_50);

        RelativeLayout adContainer=findViewById(R.id.bannerAdContainer);
        adContainer.addView(bannerAdView);
        AdListener adListenerBanner =new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(" Banner 2 = ", ""+adError.getErrorMessage());
                // Hiding with GONE on any load error removes the empty banner strip from the
                // layout.
                bannerAdView.setVisibility(View.GONE);

            }
        };

        bannerAdView.setAdListener(adListenerBanner);
        bannerAdView.loadAd();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // The three ads are requested in this order only when online; the buttons below are wired
        // either way.
        if (isOnline()) {
            ShowFullAds();   // Call ShowFullAds Method
            nativeAds();
            loadBannerAd();  //Banner

            }

        button1 = findViewById(R.id.button1);//init the item
        button2 = findViewById(R.id.button2);//init the item
        button3 = findViewById(R.id.button3);//init the item
        button4 = findViewById(R.id.button4);//init the item


        // Each button opens the activity class of the matching name with a plain intent carrying
        // no extras.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondActivity.this, Button1.class);
                startActivity(intent);

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondActivity.this, Button2.class);
                startActivity(intent);

            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondActivity.this, Button3.class);
                startActivity(intent);

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondActivity.this,Button4.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ads exist only when onCreate was online; releasing them lets no late answer reach
        // this screen.
        if (interstitialAd1 != null) {
            interstitialAd1.destroy();
            // Banner and native ad are released under the interstitial's null check, since
            // onCreate creates all three in the same branch.
            bannerAdView.destroy();
            ad.destroy();
        }
        super.onDestroy();
    }

}
