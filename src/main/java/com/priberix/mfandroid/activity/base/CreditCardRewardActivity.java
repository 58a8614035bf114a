/*
 * Lets the user choose how much of a regular and a special reward to spend on a card payment, then
 * returns the capped amounts to the calling screen. onCreate binds the views, reads a RewardModel
 * from the "reward" intent extra into rewardModel, and then fills the screen from its
 * RewardResponse; every later step reads that shared field. Ticking a "use all" box writes the
 * largest usable amount into the matching field. The apply button validates both fields, caps them
 * against the available rewards and the total, and builds a CreditCardRewardModel. That model is
 * returned under "creditCardRewardInfo" with RESULT_OK before the activity finishes.
 */
package com.priberix.mfandroid.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.payment.CreditCardRewardModel;
import com.priberix.mfandroid.model.payment.RewardModel;
import com.priberix.mfandroid.model.result.payment.RewardResponse;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class CreditCardRewardActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener
{
    @BindView( R.id.rewardTitleTextView )
    public HelveticaTextView rewardTitleTextView;
    @BindView( R.id.rewardAmountTextView )
    public HelveticaTextView rewardAmountTextView;
    @BindView( R.id.specialRewardTitleTextView )
    public HelveticaTextView specialRewardTitleTextView;
    @BindView( R.id.specialRewardAmountTextView )
    public HelveticaTextView specialRewardAmountTextView;
    @BindView( R.id.infoTextView )
    public HelveticaTextView infoTextView;
    @BindView( R.id.rewardAmountEditText )
    public EditText rewardAmountEditText;
    @BindView( R.id.specialRewardAmountEditText )
    public EditText specialRewardAmountEditText;
    @BindView( R.id.specialRewardContainer )
    public LinearLayout specialRewardContainer;
    @BindView( R.id.useAllCheckBox )
    public CheckBox useAllCheckBox;
    @BindView( R.id.useAllSpecialCheckBox )
    public CheckBox useAllSpecialCheckBox;

    /**
     * Assigned in onCreate before fillView runs; the fill, checkbox and apply paths all
     * dereference it.
     */
    private RewardModel rewardModel;

    @OnClick( R.id.applyButton )
    public void onApplyButtonClicked()
    {
        applyReward();
    }

    private void applyReward()
    {
        // Only both fields blank counts as empty; one blank field is allowed and is read as 0
        // below.
        boolean isEmpty = StringUtils.isBlank( rewardAmountEditText.getText().toString() )
                && StringUtils.isBlank( specialRewardAmountEditText.getText().toString() );
        boolean isNumber = checkInputsIsNumber();
        // Empty and non-numeric input share one toast and leave the activity open.
        if ( isEmpty || !isNumber )
        {
            Toast.makeText( this, R.string.credit_card_reward_empty, Toast.LENGTH_LONG ).show();
            return;
        }
        // Blank becomes "0" so the Double.valueOf calls in the capping step get a parsable string.
        String rewardAmount = StringUtils.isBlank( rewardAmountEditText.getText().toString() ) ? "0"
                : rewardAmountEditText.getText().toString();
        String specialRewardAmount = StringUtils.isBlank( specialRewardAmountEditText.getText().toString() ) ? "0"
                : specialRewardAmountEditText.getText().toString();
        CreditCardRewardModel creditCardRewardModel = checkUsedRewardAmountsAndFix( rewardAmount, specialRewardAmount );
        Intent intent = new Intent();
        intent.putExtra( "creditCardRewardInfo", creditCardRewardModel );
        setResult( Activity.RESULT_OK, intent );
        finish();
    }

    /**
     * Only non-blank fields are parsed, so two blank fields return true; applyReward rejects that
     * case with its own blank check.
     */
    private boolean checkInputsIsNumber()
    {
        try
        {
            if ( StringUtils.isNotBlank( rewardAmountEditText.getText().toString() ) )
            {
                Double.parseDouble( rewardAmountEditText.getText().toString() );
            }
            if ( StringUtils.isNotBlank( specialRewardAmountEditText.getText().toString() ) )
            {
                Double.parseDouble( specialRewardAmountEditText.getText().toString() );
            }
            return true;
        } catch ( NumberFormatException ex )
        {
            return false;
        }
    }

    // Caps each entered amount by the available reward and by what is left of the total
    private CreditCardRewardModel checkUsedRewardAmountsAndFix( String rewardAmount, String specialRewardAmount )
    {
        RewardResponse rewardResponse = rewardModel.getRewardResponse();
        double totalAmount = Double.valueOf( rewardResponse.getTotalAmountAfterDiscount() );
        double usedRewardAmount = Double.valueOf( rewardAmount );
        double usedSpecialRewardAmount = Double.valueOf( specialRewardAmount );
        // Regular amount is the smallest of total, entered and available, e.g. total 100, entered
        // 120, available 80 gives 80.
        double finalRewardAmount = Math.min( Math.min( totalAmount, usedRewardAmount ),
                Double.valueOf( rewardResponse.getRewardAmount() ) );
        // The special reward only gets what the regular reward left of the total. Example: total
        // 100, regular 80, entered 50, available 40 gives min(20, 50, 40) = 20. A blank special
        // amount counts as 0.
        double finalSpecialRewardAmount = Math.min( Math.min( totalAmount - finalRewardAmount, usedSpecialRewardAmount ),
                Double.valueOf( StringUtils.isBlank( rewardResponse.getSpecialRewardAmount() ) ? "0" : rewardResponse.getSpecialRewardAmount() ) );
        // String.valueOf on a double always gives a decimal form such as "80.0", and that text
        // goes into the info string.
        rewardAmount = String.valueOf( finalRewardAmount );
        specialRewardAmount = String.valueOf( finalSpecialRewardAmount );
        return generateRewardResponse( rewardAmount, specialRewardAmount );
    }

    @Override
    public void injectViews()
    {
        // Assigns the annotated fields and the apply click handler; they stay null until this
        // runs.
        ButterKnife.bind(this );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Binding must come first because the toolbar, listener and fill steps all use the bound
        // views.
        injectViews();
        setupToolbar();
        setTitle( R.string.credit_card_reward_page_title );
        // getSupportActionBar only returns the toolbar after setupToolbar has called
        // setSupportActionBar.
        getSupportActionBar().setHomeButtonEnabled( true );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        rewardModel = (RewardModel) getIntent().getSerializableExtra( "reward" );

        // Listeners are attached before fillView, so fillView's setChecked(true) fires
        // onCheckedChanged and fills the regular field with the maximum usable amount.
        prepareView();
        fillView();
    }

    @Override
    public int getFragmentContainerLayoutId()
    {
        return R.id.frame_main;
    }

    private void fillView()
    {
        RewardResponse rewardResponse = rewardModel.getRewardResponse();
        // When full usage is permitted, the box is ticked and locked and the field disabled, so
        // the amount stays at the maximum.
        if ( rewardResponse.isFullRewardUsagePermitted() )
        {
            useAllCheckBox.setChecked( true );
            useAllCheckBox.setEnabled( false );
            rewardAmountEditText.setEnabled( false );
        }

        // A previously used amount above 0 overwrites the maximum the listener wrote just before.
        // A value of 0 leaves the field as it was.
        if ( rewardModel.getUsedRewardAmount() > 0 )
        {
            rewardAmountEditText.setText( String.valueOf( rewardModel.getUsedRewardAmount() ) );
        }
        if ( rewardModel.getUsedSpecialRewardAmount() > 0 )
        {
            specialRewardAmountEditText.setText( String.valueOf( rewardModel.getUsedSpecialRewardAmount() ) );
        }

        rewardTitleTextView.setText( rewardResponse.getRewardAmountTitle() );
        rewardAmountTextView.setText( rewardResponse.getRewardAmount() );
        // A blank special amount hides the whole special section; otherwise its title and amount
        // are shown.
        if ( StringUtils.isBlank( rewardResponse.getSpecialRewardAmount() ) )
        {
            specialRewardContainer.setVisibility( View.GONE );
        }
        else
        {
            specialRewardTitleTextView.setText( rewardResponse.getSpecialRewardAmountTitle() );
            specialRewardAmountTextView.setText( rewardResponse.getSpecialRewardAmount() );
        }
        if ( StringUtils.isBlank( rewardResponse.getInfoMessage() ) )
        {
            infoTextView.setVisibility( View.GONE );
        }
        else
        {
            infoTextView.setText( rewardResponse.getInfoMessage() );
        }
    }

    /**
     * Builds the info string as amount#alias, and appends _amount#alias for the special reward
     * only when its alias is non-blank. For example, "80.0", alias R, "20.0", alias S gives
     * "80.0#R_20.0#S". The special amount is passed to the model either way.
     */
    private CreditCardRewardModel generateRewardResponse( String rewardAmount, String specialRewardAmount )
    {
        RewardResponse rewardResponse = rewardModel.getRewardResponse();
        StringBuilder info = new StringBuilder( "" );
        info.append( rewardAmount );
        info.append( "#" );
        info.append( rewardResponse.getRewardAlias() );
        if ( StringUtils.isNotBlank( rewardResponse.getSpecialRewardAlias() ) )
        {
            info.append( "_" );
            info.append( specialRewardAmount );
            info.append( "#" );
            info.append( rewardResponse.getSpecialRewardAlias() );
        }
        return new CreditCardRewardModel( info.toString(), Double.valueOf( rewardAmount ), Double.valueOf( specialRewardAmount ) );
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.credit_card_reward_fragment;
    }

    private void prepareView()
    {
        // Both boxes share one listener, and onCheckedChanged tells them apart by comparing the
        // button.
        useAllCheckBox.setOnCheckedChangeListener( this );
        useAllSpecialCheckBox.setOnCheckedChangeListener( this );
    }

    private void setupToolbar()
    {
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        switch ( item.getItemId() )
        {
            // The toolbar's up arrow acts the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected( item );

        }
    }

    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        // Unticking does nothing, so the amount already in the field stays.
        if ( isChecked )
        {
            RewardResponse reward = rewardModel.getRewardResponse();
            String totalAmount = reward.getTotalAmountAfterDiscount();
            if ( buttonView.equals( useAllCheckBox ) )
            {
                rewardAmountEditText.setText( getMaxUsableRewardAmount( reward.getRewardAmount(), totalAmount ).toString() );
            }
            else if ( buttonView.equals( useAllSpecialCheckBox ) )
            {
                specialRewardAmountEditText.setText( getMaxUsableRewardAmount( reward.getSpecialRewardAmount(), totalAmount ).toString() );
            }
        }
    }

    /**
     * Parses both strings as doubles, takes the smaller, and formats it as plain English digits
     * for BigDecimal. For example, reward "1500.5" and total "1200" give "1200". The default
     * format keeps at most three fraction digits, so 12.3456 becomes 12.346. Any parse failure,
     * such as a blank special amount, is logged and returns 0.
     */
    private BigDecimal getMaxUsableRewardAmount( String rewardAmount, String totalAmount )
    {
        BigDecimal maxUsable = BigDecimal.ZERO;

        try
        {
            // The English locale gives a '.' decimal separator, which the BigDecimal string
            // constructor requires.
            NumberFormat nf = NumberFormat.getInstance( Locale.ENGLISH );
            // BigDecimal cannot parse thousands separators
            nf.setGroupingUsed( false );
            Double doubleTotalAmount = Double.valueOf( totalAmount );
            Double doubleRewardAmount = Double.valueOf( rewardAmount );
            Double maxUsableAsDouble = Math.min( doubleRewardAmount, doubleTotalAmount );
            maxUsable = new BigDecimal( nf.format( maxUsableAsDouble ) );
        }
        catch ( Exception e )
        {
            NApplication.exceptionLog( e );
        }
        return maxUsable;
    }
}
