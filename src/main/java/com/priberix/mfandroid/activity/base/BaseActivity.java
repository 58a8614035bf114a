package com.priberix.mfandroid.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.main.DealOfDayViewHandler;
import com.priberix.mfandroid.manager.BaseManager;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.FlowListener;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.NTabManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.N11LoadingDialog;
import com.priberix.mfandroid.widget.CustomInfoDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The app's activities: each hosts its pages in one fragment container and opens them through
 * FlowManager; an activity with a tab manager keeps one back stack per bottom-bar tab.
 * A subclass gives its layout either as getLayoutId or by setting it in initBinding.
 */
public abstract class BaseActivity extends AppCompatActivity implements FlowListener {

    /** Bound by BaseActivity_ViewBinding when the layout has R.id.navigation. */
    public BottomNavigationView navigationView;

    /** Set by the activities with bottom tabs; null elsewhere. */
    public NTabManager nTabManager;

    /** False makes onCreate start without the saved fragments, as a fresh launch. */
    protected boolean isRestoring = true;

    private BaseFragment lastFragment;
    private N11LoadingDialog loadingDialog;

    /** Managers that get this activity's results; a BaseManager adds itself and destroy() removes it. */
    public final List<BaseManager> baseManagers = new ArrayList<>();

    // Request codes handed to managers; fragments need them to fit in 16 bits.
    private static int nextRequestCode = 0x1000;

    /** The app's remote settings (FirebaseConfigHelper reads them through the activity). */
    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static synchronized int getNewRequestCode() {
        return nextRequestCode++ & 0xffff;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseManager manager : new ArrayList<>(baseManagers)) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (BaseManager manager : new ArrayList<>(baseManagers)) {
            manager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(isRestoring ? savedInstanceState : null);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            initBinding();
        }
        injectViews();
        setActivityBackStackHandler();
    }

    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /** Sets the content view when getLayoutId gives none. */
    public void initBinding() {
    }

    public void injectViews() {
        ButterKnife.bind(this);
    }

    /** Sets up the views once the content view is in place; screens with views to set override it. */
    public void initViews() {
    }

    /** Lets go of what the screen holds when it finishes: its loading dialog. */
    public void releaseResources() {
        cancelLoadingDialog();
    }

    /** The container the pages are added to. */
    @IdRes
    public abstract int getFragmentContainerLayoutId();

    public NApplication getN11Application() {
        return (NApplication) getApplication();
    }

    public BottomNavigationView getBottomNavigationView() {
        return navigationView;
    }

    public void changeBottomNavBarVisibility(boolean isVisible) {
        BottomNavigationView bar = getBottomNavigationView();
        if (bar != null) {
            bar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public BaseFragment getLastFragment() {
        return lastFragment;
    }

    public void setLastFragment(@Nullable BaseFragment lastFragment) {
        this.lastFragment = lastFragment;
    }

    /** The page on screen, shown in the bottom-bar tab navId; tabs share one last page. */
    public void setLastFragment(@Nullable BaseFragment lastFragment, @IdRes int navId) {
        this.lastFragment = lastFragment;
    }

    /** Opens the page, first moving to the tab that owns it when it belongs to another tab. */
    @Override
    public void openFragment(PageManagerFragment pageManagerFragment, Animation animation, boolean replace,
                             @Nullable Bundle argumentsBundle) {
        if (nTabManager != null) {
            nTabManager.checkTabChange(pageManagerFragment);
        }
        openFragmentWithCurrentTab(pageManagerFragment, animation, replace, argumentsBundle);
    }

    @Override
    public void openFragmentWithCurrentTab(PageManagerFragment pageManagerFragment, Animation animation,
                                           boolean replace, @Nullable Bundle argumentsBundle) {
        FlowManager.openFragment(this, pageManagerFragment, orUndefined(animation), replace, argumentsBundle);
    }

    // The listener is raw, so callers hand in a listener of whatever result type the page gives.
    @Override
    public void openFragmentForResult(PageManagerFragment pageManagerFragment, Animation animation,
                                      @Nullable Bundle argumentsBundle,
                                      @Nullable OnFragmentResultListener resultListener) {
        FlowManager.openFragmentForResult(this, pageManagerFragment, orUndefined(animation), argumentsBundle,
                resultListener);
    }

    @Override
    public void openFragmentWithTransitionAnimation(PageManagerFragment pageManagerFragment, Animation animation,
                                                    boolean replace, @Nullable Bundle argumentsBundle) {
        FlowManager.openFragmentWithTransitionAnimation(this, pageManagerFragment, orUndefined(animation), replace,
                argumentsBundle);
    }

    @Override
    public void openFragmentWithTransitionAnimationForResult(PageManagerFragment pageManagerFragment,
                                                             Animation animation, @Nullable Bundle argumentsBundle,
                                                             @Nullable OnFragmentResultListener resultListener) {
        FlowManager.openFragmentWithTransitionAnimationForResult(this, pageManagerFragment, orUndefined(animation),
                argumentsBundle, resultListener);
    }

    /** Shows the tab whose root is the page. */
    public void openTab(PageManagerFragment pageManagerFragment) {
        if (nTabManager != null) {
            nTabManager.switchTab(pageManagerFragment);
        }
    }

    private static Animation orUndefined(@Nullable Animation animation) {
        return animation == null ? Animation.UNDEFINED : animation;
    }

    @Override
    public void setActivityBackStackHandler() {
        FlowManager.setActivityBackStackHandler(this);
    }

    @Override
    public void clearStack() {
        FlowManager.clearStack(this);
    }

    @Override
    public void clearStackForAllTabs() {
        FlowManager.clearStackForAllTabs(this);
    }

    @Override
    public void finishCurrentFragment() {
        FlowManager.finishCurrentFragment(this);
    }

    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new N11LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isLoadingDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    /** Dismisses the loading dialog and forgets it, so the next one is made anew. */
    public void cancelLoadingDialog() {
        dismissLoadingDialog();
        loadingDialog = null;
    }

    /** Blank messages are dropped. */
    public void printToastMessage(String message) {
        if (message != null && !message.trim().isEmpty() && !isFinishing()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /** A titled message with one OK button; a sub message, when given, goes on the next line. */
    public void printMessage(String title, String message, String subMessage) {
        if (isFinishing()) return;
        String text = message == null ? "" : message;
        if (subMessage != null && !subMessage.trim().isEmpty()) {
            text = text.isEmpty() ? subMessage : text + "\n" + subMessage;
        }
        new CustomInfoDialog(this, title, text, new String[]{getString(R.string.ok)},
                (responseCode, dialog) -> dialog.dismiss()).show();
    }

    /** Shows or hides the collapsed deal-of-the-day bar, in an activity that has one. */
    public void setDealCollapsedVisibleInHost(boolean isVisible) {
        if (this instanceof DealOfDayViewHandler) {
            ((DealOfDayViewHandler) this).setDealCollapsedViewVisible(isVisible);
        }
    }

    /** Height of the collapsed deal-of-the-day bar while it shows, else 0. */
    public int getDealCollapsedViewHeight() {
        View dealView = findViewById(R.id.dealCollapsedInclude);
        return dealView != null && dealView.getVisibility() == View.VISIBLE ? dealView.getHeight() : 0;
    }

    /** Called right after onCreate by screens that rise from the bottom as a panel. */
    public void onAfterCreate() {
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    /** Called right after finish by those screens, so the panel slides back down. */
    public void onAfterFinish() {
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        cancelLoadingDialog();
        super.onDestroy();
    }
}
