/*
 * Fills a GameFragment's web view and progress bar fields from the inflated views, and clears them
 * again on unbind. findRequiredView fails with the quoted field name when a view is absent, and
 * castView checks the type before each assignment.
 */
package com.priberix.mfandroid.fragment.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class GameFragment$$ViewBinder<T extends GameFragment>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        target.game11WebView = 
          ((WebView)finder.castView((View)finder.findRequiredView(source, 2131690829, "field 'game11WebView'"), 2131690829, "field 'game11WebView'"));
        target.progressBar = 
          ((ProgressBar)finder.castView((View)finder.findRequiredView(source, 2131690621, "field 'progressBar'"), 2131690621, "field 'progressBar'"));
    }

    @Override
    public void unbind(T target)
    {
        target.game11WebView = null;
        target.progressBar = null;
    }
}
