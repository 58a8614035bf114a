/*
 * Looks up CreditCardRewardActivity's ten view fields and its apply button under a root view,
 * after the base binding has set the navigation view. Every lookup here is required, so a layout
 * missing any of these ids throws during construction. unbind reverses the work: it nulls the
 * fields, detaches the click listener, and then lets the base class clear navigationView.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class CreditCardRewardActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * The base class keeps its own target, so each level checks and clears its own reference on
     * unbind.
     */
    private CreditCardRewardActivity target;

    private View applyButtonView;

    @UiThread
    public CreditCardRewardActivity_ViewBinding( CreditCardRewardActivity target )
    {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public CreditCardRewardActivity_ViewBinding( final CreditCardRewardActivity target, View source )
    {
        // The base constructor runs first and sets the optional navigation view on the same
        // activity.
        super( target, source );

        this.target = target;

        target.rewardTitleTextView = Utils.findRequiredViewAsType( source, R.id.rewardTitleTextView, "field 'rewardTitleTextView'",
                HelveticaTextView.class );
        target.rewardAmountTextView = Utils.findRequiredViewAsType( source, R.id.rewardAmountTextView, "field 'rewardAmountTextView'",
                HelveticaTextView.class );
        target.specialRewardTitleTextView = Utils.findRequiredViewAsType( source, R.id.specialRewardTitleTextView, "field 'specialRewardTitleTextView'",
                HelveticaTextView.class );
        target.specialRewardAmountTextView = Utils.findRequiredViewAsType( source, R.id.specialRewardAmountTextView, "field 'specialRewardAmountTextView'",
                HelveticaTextView.class );
        target.infoTextView = Utils.findRequiredViewAsType( source, R.id.infoTextView, "field 'infoTextView'",
                HelveticaTextView.class );
        target.rewardAmountEditText = Utils.findRequiredViewAsType( source, R.id.rewardAmountEditText, "field 'rewardAmountEditText'",
                EditText.class );
        target.specialRewardAmountEditText = Utils.findRequiredViewAsType( source, R.id.specialRewardAmountEditText, "field 'specialRewardAmountEditText'",
                EditText.class );
        target.specialRewardContainer = Utils.findRequiredViewAsType( source, R.id.specialRewardContainer, "field 'specialRewardContainer'",
                LinearLayout.class );
        target.useAllCheckBox = Utils.findRequiredViewAsType( source, R.id.useAllCheckBox, "field 'useAllCheckBox'",
                CheckBox.class );
        target.useAllSpecialCheckBox = Utils.findRequiredViewAsType( source, R.id.useAllSpecialCheckBox, "field 'useAllSpecialCheckBox'",
                CheckBox.class );

        // The button is kept in a field so unbind can detach its listener later.
        View view = Utils.findRequiredView( source, R.id.applyButton, "method 'onApplyButtonClicked'" );
        applyButtonView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
        // double tap runs onApplyButtonClicked once.
        InstrumentationCallbacks.setOnClickListenerCalled( view, new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View v )
            {
                target.onApplyButtonClicked( );
            }
        } );
    }

    @Override
    public void unbind()
    {
        CreditCardRewardActivity target = this.target;
        // Calling unbind twice throws here, before any field is touched.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.rewardTitleTextView = null;
        target.rewardAmountTextView = null;
        target.specialRewardTitleTextView = null;
        target.specialRewardAmountTextView = null;
        target.infoTextView = null;
        target.rewardAmountEditText = null;
        target.specialRewardAmountEditText = null;
        target.specialRewardContainer = null;
        target.useAllCheckBox = null;
        target.useAllSpecialCheckBox = null;

        // Passing null removes the click listener so the button no longer calls into the activity.
        InstrumentationCallbacks.setOnClickListenerCalled( applyButtonView, null );
        applyButtonView = null;

        // The base unbind runs last and clears navigationView; it has its own once-only check.
        super.unbind();
    }
}
