/*
 * Runs a shake-to-fill game drawn on a phone image and, once the bar is full, asks the membership
 * service for points. onCreateView prepares the paint and the base bitmap, attaches the shake
 * callback and asks for the current status; only a positive status opens the shakeEnabled gate
 * that the callback checks first. Each shake raises shakeCount and redraws the bar, while
 * decrementTask drains it back down through the shared handler. At 80 the drain is cancelled,
 * shaking is gated off and requestShakePoints sends the elapsed time with its MD5 signature, then
 * swaps a result view into the page.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.membership.CheckPointShakeBakeResponse;
import com.priberix.mfandroid.model.membership.GetPointShakeBakeResponse;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.MembershipService;
import com.priberix.mfandroid.shake.ShakeListener;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import retrofit.client.Response;

public class ShakeBakeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ShakeBakeFragment$$ViewBinder's bind and set back to null by its unbind.
     */
    @Bind(R.id.phoneImageView)
    ImageView phoneImageView;

    @Bind(R.id.infoTextView)
    HelveticaTextView infoTextView;

    @Bind(R.id.info2TextView)
    HelveticaTextView info2TextView;

    /**
     * Stays null until a points result inflates a view that contains it, which is why
     * setResultButtonVisible checks it before use.
     */
    private HelveticaButton resultButton;
    private HelveticaButton mainButton;

    private ShakeListener shakeListener;

    /**
     * Fill level of the bar on a 0 to 80 scale: each shake adds 2 and each drain tick takes 1, so
     * a full bar needs at least 40 shakes, and more when it drains between them.
     */
    private int shakeCount = 0;

    /**
     * Gate read by the shake callback; set true only by a positive status answer or a failed
     * points request, and set false once the bar reaches 80.
     */
    private boolean shakeEnabled = false;

    private String rewardUrl;
    private String rewardText;

    /**
     * Millisecond timestamp taken when a shake finds the count at exactly 4; 0 means not yet
     * taken, and nothing resets it to 0 afterwards.
     */
    private long startTime = 0;

    private Bitmap phoneBitmap;
    private Paint paint;

    /**
     * Created with the looper of the thread that constructs the fragment; every post and cancel of
     * decrementTask goes through this one instance.
     */
    private Handler handler = new Handler();
    /**
     * Static, so one value is shared by every instance: a shake sets it to 1000 ms and each drain
     * tick sets it to 10 ms, the wait before the next drain step.
     */
    private static int shakeDelay = 1000;
    /**
     * Drains the bar one step per run and reschedules itself until the count reaches 0. After the
     * last shake the first step comes 1000 ms later and then one every 10 ms, so a bar at 40
     * empties in about 1000 + 39 × 10 = 1390 ms.
     */
    private Runnable decrementTask = new Runnable() {
        @Override
        public void run() {
            shakeCount--;
            drawShakeProgress(shakeCount);
            shakeDelay = 10; // bosalma hizi
            // Stopping at 0 keeps this task from driving the count below zero.
            if (shakeCount == 0) {
                handler.removeCallbacks(decrementTask);
            } else {
                handler.postDelayed(decrementTask, shakeDelay);
            }
        }
    };

    /**
     * Creates the shake listener and passes it the callback that drives the game; the vibrator is
     * fetched once here and captured by that callback.
     */
    private void deliverResult() {
        final Vibrator vibrator = (Vibrator) getBaseActivity().getSystemService(Context.VIBRATOR_SERVICE);

        shakeListener = new ShakeListener(getBaseActivity());
        shakeListener.a(new ShakeListener.OnShakeListener() {
            @Override
            public synchronized void a() {
                if (shakeEnabled) {
                    // With the count starting at 0 and rising by 2, a third quick shake finds it
                    // at 4 (0, 2, 4) and starts the clock; once set, the start time is kept even
                    // if the bar later drains.
                    if (shakeCount == 4 && startTime == 0) {
                        startTime = System.currentTimeMillis();
                    }
                    // Cancels the pending drain so only one decrementTask is queued; the
                    // postDelayed below schedules it again after 1000 ms of calm.
                    if (shakeCount > 0) handler.removeCallbacks(decrementTask);
                    shakeCount += 2; // sallama hizi
                    drawShakeProgress(shakeCount);
                    shakeDelay = 1000;
                    handler.postDelayed(decrementTask, shakeDelay);
                    // The drain posted just above is cancelled at once so the full bar stays
                    // drawn, and the gate closes so further callbacks do nothing while the request
                    // runs.
                    if (shakeCount >= 80) {
                        handler.removeCallbacks(decrementTask);
                        vibrator.vibrate(300);
                        requestShakePoints();
                        shakeEnabled = false;
                    }
                }
            }
        });
    }

    private void trackResultEvent() {
        VisilabsHelper.a("android_sallamatikSonuc", null);
    }

    /**
     * diff is the milliseconds from the count-4 shake to now, e.g. 12000 after twelve seconds of
     * shaking; its decimal string is what computeSignature hashes, and the same diff is sent
     * beside the signature, so both must come from this one value.
     */
    private void requestShakePoints() {
        final long currentTime = System.currentTimeMillis();
        long diff = currentTime - startTime;
        final String token = LoginManager.f(getAppContext());
        String signature = computeSignature(String.valueOf(diff));
        RestManager
                .a()
                .a(MembershipService.class)
                .a(diff, signature, token, NApplication.a(),
                        new RetrofitCallback<GetPointShakeBakeResponse>(getBaseActivity()) {
                            @Override
                            public void a(final GetPointShakeBakeResponse result, Response response) {
                                // A fresh result layout is inflated on each response and filled
                                // from the response's text fields.
                                FrameLayout resultView = (FrameLayout) View.inflate(getBaseActivity(),
                                        R.layout.fragment_shakebake_result, null);
                                mainButton = (HelveticaButton) ButterKnife.findById(resultView, R.id.mainButton);
                                InstrumentationCallbacks.a(mainButton, ShakeBakeFragment.this);
                                resultButton = (HelveticaButton) ButterKnife.findById(resultView, R.id.resultButton);
                                InstrumentationCallbacks.a(resultButton, ShakeBakeFragment.this);
                                HelveticaTextView headTextView = (HelveticaTextView) resultView
                                        .findViewById(R.id.headTextView);
                                headTextView.setText(result.a());
                                ((HelveticaTextView) resultView.findViewById(R.id.bodyPrimaryTextView)).setText(result
                                        .g());
                                ((HelveticaTextView) resultView.findViewById(R.id.footTextView)).setText(result.b()
                                        + " " + result.f());

                                HelveticaTextView bodySecondary = (HelveticaTextView) resultView
                                        .findViewById(R.id.bodySecondaryTextView);
                                // The secondary body text is replaced only when c() is non-null;
                                // otherwise the layout's own text stays.
                                if (result.c() != null) {
                                    bodySecondary.setText("" + result.c());
                                }

                                // The image view is shown and loaded only when h().a() is
                                // non-null; h() itself is expected to be non-null here.
                                if (result.h().a() != null) {
                                    ImageView imageView = (ImageView) resultView.findViewById(R.id.resultImg);
                                    imageView.setVisibility(View.VISIBLE);
                                    PicassoN11.a(getAppContext()).a(result.h().a()).b(R.drawable.ic_placeholder_tile)
                                            .a(imageView);
                                }

                                // On screens under 4 inches the head text gets a 10 px top margin,
                                // a −10 px bottom margin that pulls the next view up, and no
                                // drawable padding, and the secondary text drops to 14 sp.
                                if (isSmallScreen()) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    params.setMargins(0, 10, 0, -10);
                                    headTextView.setCompoundDrawablePadding(0);
                                    headTextView.setLayoutParams(params);
                                    bodySecondary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                }

                                ((ViewGroup) rootView).removeViewAt(1);
                                ((ViewGroup) rootView).addView(resultView, new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                                // The buttons were assigned above, so resultButton is non-null
                                // here and the result button replaces the main one.
                                ShakeBakeFragment.this.saveRewardInfo(result);
                                setResultButtonVisible(true);

                                trackResultEvent();
                            }

                            @Override
                            public void a(ErrorResult error) {
                                // Re-opens the gate so the user can try again; the count stays at
                                // 80 or more and no drain is pending, so the very next shake sends
                                // a new request.
                                shakeEnabled = true;
                                showToastText(error.a().a(getAppContext()));
                            }
                        }.d());
    }

    /**
     * Asks the membership service whether shaking is available and builds the page from the
     * answer; on startup this is the only path that opens the shake gate.
     */
    private void checkShakeBakeStatus() {
        String token = LoginManager.f(getAppContext());
        RestManager
                .a()
                .a(MembershipService.class)
                .a(token,
                        new RetrofitCallback<CheckPointShakeBakeResponse>(getBaseActivity()) {

                            @Override
                            public void a(CheckPointShakeBakeResponse result, Response response) {

                                // The root is made visible on every successful answer, whether
                                // shaking is allowed or not.
                                rootView.setVisibility(View.VISIBLE);
                                // A true b() keeps the shake page, fills its two info texts and
                                // opens the gate for shakes.
                                if (result.b()) {
                                    infoTextView.setText(result.c());
                                    info2TextView.setText(result.a());
                                    shakeEnabled = true;
                                } else {
                                    // Otherwise all of the root's content is swapped for the wait
                                    // layout; the shake callback stays registered but the gate
                                    // stays closed.
                                    RelativeLayout resultView = (RelativeLayout) View.inflate(getBaseActivity(),
                                            R.layout.fragment_shakebake_wait, null);
                                    mainButton = (HelveticaButton) resultView.findViewById(R.id.mainButton);
                                    InstrumentationCallbacks.a(mainButton, ShakeBakeFragment.this);
                                    HelveticaTextView tvWaitInfo = (HelveticaTextView) resultView
                                            .findViewById(R.id.bodyPrimaryTextView);
                                    HelveticaTextView tvWaitInfo2 = (HelveticaTextView) resultView
                                            .findViewById(R.id.waitInfo2TextView);

                                    tvWaitInfo.setText(result.c());
                                    tvWaitInfo2.setText(result.a());

                                    ((ViewGroup) rootView).removeAllViews();
                                    ((ViewGroup) rootView).addView(resultView, new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                                    setResultButtonVisible(false);

                                }
                            }

                            @Override
                            public void a(ErrorResult error) {
                                showToastText(error.a().a(getAppContext()));
                            }
                        }.d());
    }

    /**
     * Works out the physical diagonal from pixels and densityDpi, e.g. 480×800 at 240 dpi gives
     * 2.0 × 3.33 in, about 3.89 in, so true; 1080×1920 at 480 dpi gives 2.25 × 4.0 in, about 4.59
     * in, so false.
     */
    private boolean isSmallScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dens = dm.densityDpi;
        double wInches = width / (double) dens;
        double hInches = height / (double) dens;
        double screenDiagonal = Math.sqrt(Math.pow(wInches, 2) + Math.pow(hInches, 2));
        if (screenDiagonal < 4.0) {
            return true;
        } else {
            return false;
        }
    }

    // MD5 hex digest of the package name, the decoded constant and the elapsed time
    private static String computeSignature(String diff) {
        String KEY_HASH = "YTB1OGp3SVNTdU5GWHhFVmN5bmZFQ3o0WVFOaEEy";
        String HexString = "";
        try {
            byte[] signatureEncrypted;
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            String packageName = NApplication.e();
            // The digest covers the UTF-8 bytes of the prefix, the decoded constant and diff in
            // that order, so changing the order or the encoding changes every signature.
            String signatureString = packageName + new String(Base64.decode(KEY_HASH, 0)) + diff;
            md5.update(signatureString.getBytes("UTF-8"));
            signatureEncrypted = md5.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : signatureEncrypted) {
                // Each digest byte becomes two lowercase hex digits, with negative bytes taken as
                // unsigned (0x0f gives "0f", -1 gives "ff"), so the 16-byte MD5 yields 32
                // characters.
                builder.append(String.format("%02x", b));
            }
            HexString = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            NApplication.a(e);
        } catch (UnsupportedEncodingException e) {
            NApplication.a(e);
        }

        // If either exception was caught, the method still returns normally, with HexString left
        // at its initial empty value.
        return HexString;
    }

    private void saveRewardInfo(GetPointShakeBakeResponse result) {
        rewardUrl = result.d();
        rewardText = result.e();
    }

    /**
     * Shows exactly one of the two buttons; it does nothing while resultButton is null and relies
     * on mainButton being set whenever resultButton is, as the points result does.
     */
    private void setResultButtonVisible(boolean active) {
        if (resultButton != null) {
            if (active) {
                resultButton.setVisibility(View.VISIBLE);
                mainButton.setVisibility(View.GONE);
            } else {
                resultButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Draws on a fresh mutable ARGB_8888 copy on each call, so phoneBitmap stays blank and a lower
     * count shows no trace of a higher one; at 0 only the bare phone is shown. The icon is drawn
     * at the bar's left edge, raised above its top by the icon offset.
     */
    private void drawShakeProgress(int progress) {
        Rect progressRect = computeProgressRect(progress);
        Bitmap bitmap = phoneBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        if (progress > 0) {
            canvas.drawRect(progressRect, paint);
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pickmekd),
                    progressRect.left, progressRect.top - getResources().getDimension(R.dimen.shakebake_icon_offset),
                    null);
        }

        phoneImageView.setImageBitmap(bitmap);
    }

    /**
     * The rect grows upward from a fixed bottom at startY, its height being the full bar height
     * scaled by progress / 80. For example, with a 200 px bar, progress 20 gives 200 / 80 × 20 =
     * 50, so top is startY − 50, and progress 80 gives the full 200.
     */
    private Rect computeProgressRect(int progress) {
        Rect progressRect = new Rect();
        int startX = (int) getResources().getDimension(R.dimen.shakebake_progress_bar_offset_x);
        int startY = (int) getResources().getDimension(R.dimen.shakebake_progress_bar_offset_y);
        int width = (int) getResources().getDimension(R.dimen.shakebake_progress_bar_width);
        float no = (int) getResources().getDimension(R.dimen.shakebake_progress_bar_height) / 80.0F * progress;
        int heightVal = (int) (startY - no);

        progressRect.left = startX;
        progressRect.bottom = startY;
        progressRect.right = startX + width;
        progressRect.top = heightVal;

        return progressRect;
    }

    @Override
    public void loadData() {
        getBaseActivity().l();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shakebake;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_page_shakebake;
    }

    @Override
    public void initViews() {}

    @Override
    public PageViewModel getPageViewModel() {
        PageViewModel pageViewModel = new PageViewModel("my-account-last-shakebake", "my-account-last-shakebake",
                "my-account");

        return pageViewModel;
    }

    /**
     * Only mainButton is handled here; it sends the base activity to the MAIN page through
     * updateActionBarIcon.
     */
    @Override
    public void onClick(View v) {

        if (v.equals(mainButton)) {
            updateActionBarIcon();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setPageManager runs before super.onCreateView, and rootView is read only after that
        // call.
        setPageManager(PageManagerFragment.SHAKE_BAKE);
        super.onCreateView(inflater, container, savedInstanceState);

        // paint and phoneBitmap must exist before any shake, since drawShakeProgress uses both;
        // that is why they are set up before deliverResult.
        paint = new Paint();
        paint.setColor(0xFFD72530);
        paint.setStyle(Paint.Style.FILL);
        phoneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.disphone_plain);

        deliverResult();
        // The status request comes last; until its answer opens the gate, shake callbacks are
        // ignored.
        checkShakeBakeStatus();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the drain together with the listener, so the count freezes while paused; the drain
        // starts again only when the next shake posts it.
        if (shakeListener != null) {
            shakeListener.b();
            handler.removeCallbacks(decrementTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
        if (shakeListener != null) {
            shakeListener.a();
        }
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    void updateActionBarIcon() {
        getBaseActivity().a(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);
    }

    /**
     * The page event carries a cid property only when the arguments hold one; campaign data, when
     * present, is merged into the same map before sending.
     */
    private void trackPageView() {
        HashMap<String, String> properties = new HashMap<>();
        if (ArgumentsHelper.a(getArguments(), "cid")) {
            properties.put("cid", getArguments().getString("cid"));
        }
        if (ArgumentsHelper.a(getArguments(), "PAGE_CAMPAIGN")) {
            VisilabsHelper.a(properties, (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN"));
            ArgumentsHelper.b(getArguments(), "PAGE_CAMPAIGN");
        }
        VisilabsHelper.a("android_sallamatik", properties);
    }

}
