/*
 * Runs Robolectric tests of SecondActivity against the stub ad classes, where the static
 * NativeAd.fill decides every load: null answers "No fill", and a five-text array makes each load
 * succeed with those texts. A stub load reads fill and answers its listener at once, so a test
 * sets fill before launching and then inspects views and ShadowLog output straight away. serveNoAd
 * resets fill after each test.
 */
package com.rentelor.joshshoryvideoappguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * Paired by index with PAGES: the button at position i must open PAGES.get(i) and show "Page
     * i+1", so both lists keep the same order.
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
    private static final List<Class<? extends Activity>> PAGES = List.of(Button1.class, Button2.class, Button3.class, Button4.class);

    /**
     * fill is static and outlives a test instance, so without this reset a filled test would make
     * the next test's loads succeed.
     */
    @After
    public void serveNoAd() {
        NativeAd.fill = null;
    }

    private static SecondActivity launch() {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // loads made in those steps have already answered when it returns.
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    private static String text(SecondActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void touch(SecondActivity activity, int id) {
        // Sends only an ACTION_DOWN at time 0 and position 0,0, which is enough for an
        // OnTouchListener to see the touch.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static boolean logged(String tag, String message) {
        // Matches the whole message exactly, against every entry logged under that tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void startsWithButtonsAndCardAndHidesUnfilledBanner() {
        SecondActivity activity = launch();
        for (int id : BUTTONS) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertTrue(container.getChildAt(0) instanceof CardView);
        assertEquals("", text(activity, R.id.native_ad_title));
        ViewGroup banner = activity.findViewById(R.id.bannerAdContainer);
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
    }

    @Test
    public void filledAdsAreBoundShownAndTouchesLogged() {
        NativeAd.fill = new String[] {"Advertiser", "Body", "Social", "Install", "Sponsored"};
        SecondActivity activity = launch();
        assertEquals("Advertiser", text(activity, R.id.native_ad_title));
        assertEquals("Body", text(activity, R.id.native_ad_body));
        assertEquals("Social", text(activity, R.id.native_ad_social_context));
        assertEquals("Install", text(activity, R.id.native_ad_call_to_action));
        assertEquals("Sponsored", text(activity, R.id.native_ad_sponsored_label));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
        ViewGroup choices = activity.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        // The interstitial reports its display under tag "1", not under SecondActivity.TAG.
        assertTrue(logged("1", "Interstitial ad displayed."));
        ViewGroup banner = activity.findViewById(R.id.bannerAdContainer);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());

        // The stub NativeAd sets the touch listener only on views passed to
        // registerViewForInteraction, so these logs also show that the three views were
        // registered.
        touch(activity, R.id.native_ad_call_to_action);
        touch(activity, R.id.native_ad_media);
        touch(activity, R.id.native_ad_icon);
        assertTrue(logged(SecondActivity.TAG, "Call to action button clicked"));
        assertTrue(logged(SecondActivity.TAG, "Main image clicked"));
        assertTrue(logged(SecondActivity.TAG, "Other ad component clicked"));
    }

    @Test
    public void destroyedScreenReleasesOnlyItsOwnAds() {
        NativeAd.fill = new String[] {"Advertiser", "Body", "Social", "Install", "Sponsored"};
        ActivityController<SecondActivity> first = Robolectric.buildActivity(SecondActivity.class).setup();
        SecondActivity second = launch();
        InterstitialAd released = first.get().interstitialAd1;
        first.destroy();
        // Drops the logs from both launches, so only loads made after destroy can satisfy the
        // checks below.
        ShadowLog.clear();
        released.loadAd();
        first.get().ad.loadAd();
        assertFalse(logged("1", "Interstitial ad displayed."));
        // Still the one AdChoicesView from launch: the stub destroy drops the listener, so the
        // reload answers nothing and binds nothing.
        assertEquals(1, ((ViewGroup) first.get().findViewById(R.id.ad_choices_container)).getChildCount());
        second.interstitialAd1.loadAd();
        assertTrue(logged("1", "Interstitial ad displayed."));
    }

    @Test
    public void emptyCallToActionLeavesButtonInvisible() {
        // An empty fourth text makes hasCallToAction false.
        NativeAd.fill = new String[] {"Advertiser", "Body", "Social", "", "Sponsored"};
        assertEquals(View.INVISIBLE, launch().findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void offlineRequestsNoAdsAndButtonsOpenTheirPages() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the ad containers are expected to get no children at all, unlike
        // the card added when no ad fills.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SecondActivity activity = launch();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.bannerAdContainer)).getChildCount());
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            // getNextStartedActivity removes the recorded intent, so each pass sees only its own
            // button's start.
            assertEquals(PAGES.get(i).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Robolectric records the start without running it, so the page is built separately to
            // read its content.
            ViewGroup content = Robolectric.buildActivity(PAGES.get(i)).setup().get().findViewById(android.R.id.content);
            assertEquals("Page " + (i + 1), ((TextView) content.getChildAt(0)).getText().toString());
        }
    }
}
