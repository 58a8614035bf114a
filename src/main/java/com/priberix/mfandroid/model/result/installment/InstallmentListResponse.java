/*
 * Holds the installment options for a payment together with the shopping cart amount summary and a
 * set of card flags, as one result object. Values go in through the setters and come back out
 * unchanged; nothing here derives, checks or copies them. isMasterPassCardLinked has a getter but
 * no setter, so through this class's own methods it stays at its default of false.
 */
package com.priberix.mfandroid.model.result.installment;

import com.priberix.mdomains.dto.payment.InstallmentPaymentDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;

import java.util.List;

public class InstallmentListResponse
{
    // Whether the buyer's Masterpass account already holds a card (MasterPassManager reads it).
    private boolean isMasterPassCardLinked;
    private String debitCardMessage;
    /**
     * Stored and returned by reference, so the setter's caller and every getter caller share one
     * list instance; it is null until set.
     */
    private List<InstallmentPaymentDTO> installmentList;
    private ShoppingCartAmountInfoDTO shoppingCartAmountInfo;
    /**
     * Each boolean flag defaults to false until its setter runs, so a response that never sets one
     * reads as false.
     */
    private boolean isCreditCardPointQueryAvailable;
    private boolean isCvvRequiredForMasterPass;
    private boolean isDebitCard;
    private boolean hasRewardOption;


    public String getDebitCardMessage()
    {
        return debitCardMessage;
    }

    public List<InstallmentPaymentDTO> getInstallmentList()
    {
        return installmentList;
    }

    public ShoppingCartAmountInfoDTO getShoppingCartAmountInfo()
    {
        return shoppingCartAmountInfo;
    }

    public boolean isCreditCardPointQueryAvailable()
    {
        return isCreditCardPointQueryAvailable;
    }

    public boolean isCvvRequiredForMasterPass()
    {
        return isCvvRequiredForMasterPass;
    }

    public boolean isDebitCard()
    {
        return isDebitCard;
    }

    /**
     * Named isHasRewardOption to keep the is-prefix getter convention for the hasRewardOption
     * field.
     */
    public boolean isHasRewardOption()
    {
        return hasRewardOption;
    }

    public void setCreditCardPointQueryAvailable(boolean isCreditCardPointQueryAvailable)
    {
        this.isCreditCardPointQueryAvailable = isCreditCardPointQueryAvailable;
    }

    public void setCvvRequiredForMasterPass(boolean isCvvRequiredForMasterPass)
    {
        this.isCvvRequiredForMasterPass = isCvvRequiredForMasterPass;
    }

    public void setDebitCard(boolean isDebitCard)
    {
        this.isDebitCard = isDebitCard;
    }

    public void setDebitCardMessage(String debitCardMessage)
    {
        this.debitCardMessage = debitCardMessage;
    }

    public void setHasRewardOption(boolean hasRewardOption)
    {
        this.hasRewardOption = hasRewardOption;
    }

    public void setInstallmentList(List<InstallmentPaymentDTO> installmentList)
    {
        this.installmentList = installmentList;
    }

    public void setShoppingCartAmountInfo(ShoppingCartAmountInfoDTO shoppingCartAmountInfo)
    {
        this.shoppingCartAmountInfo = shoppingCartAmountInfo;
    }

    public boolean isMasterPassCardLinked() {
        return isMasterPassCardLinked;
    }
}
