/*
 * Looks up the activity's bottom navigation view under a root view, stores it on the activity, and
 * clears it again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Unbind may run only once.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BaseActivity_ViewBinding implements Unbinder
{
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding( BaseActivity target )
    {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public BaseActivity_ViewBinding( BaseActivity target, View source )
    {
        this.target = target;

        // The lookup is optional, so a layout without R.id.navigation leaves navigationView null
        // instead of throwing.
        target.navigationView = Utils.findOptionalViewAsType( source, R.id.navigation, "field 'navigationView'",
                BottomNavigationView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BaseActivity target = this.target;
        // A second unbind finds the target already nulled and throws.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.navigationView = null;
    }
}
