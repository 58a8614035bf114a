/*
 * Binds buyer addresses to list rows, inflating address_row once per recycled view and keeping its
 * child views in a ViewHolder stored as the row's tag. The address line is built from the raw
 * address, or from ViewHelper's neighborhood form when the client has localisation deployed and a
 * neighborhood name is present. Postal code, district and city are then appended. Billing rows
 * appear only when the adapter's type is "INVOICE", and with isFromAccount set each row's action
 * icon opens the host activity's context menu.
 */
package com.priberix.mfandroid.adapter.membership;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Shows the buyer's addresses. Invoice addresses additionally show their
 * billing details.
 */
public class AddressAdapter extends BaseAdapter {

	private final BaseActivity mActivity;
	/**
	 * Fixed per adapter; only the exact value "INVOICE" turns on the billing sections in getView.
	 */
	private final String addressType;
	private final List<BuyerAddressDTO> addressList;
	private final boolean isFromAccount;

	public AddressAdapter(BaseActivity activity, List<BuyerAddressDTO> addresses, String type, boolean isFromAccount) {
		addressList = addresses;
		addressType = type;
		this.mActivity = activity;
		this.isFromAccount = isFromAccount;
	}

	/**
	 * When isFromAccount is false the icon is left untouched, keeping the visibility the row
	 * layout gives it.
	 */
	private void showMenuIfAvailable(View view) {
		if (isFromAccount) {
			view.setVisibility(View.VISIBLE);
			// The method reference passes the clicked icon to openContextMenu, so the menu is
			// opened for that view.
			view.setOnClickListener(mActivity::openContextMenu);
		}
	}


	@Override
	public int getCount() {
		return addressList.size();
	}

	@Override
	public BuyerAddressDTO getItem(int position) {
		return addressList.get(position);
	}

	@Override
	public long getItemId(int id) {
		// Uses the address's own id, so an id stays with its address rather than with its
		// position.
		return addressList.get(id).getId();
	}

	@SuppressLint({ "InflateParams", "SetTextI18n" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ViewHolder viewHolder;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, which is what the suppressed InflateParams warning refers
			// to; the layout attributes of the XML root are therefore not applied.
			v = inflater.inflate(R.layout.address_row, null);

			viewHolder = new ViewHolder();
			viewHolder.title = v.findViewById(R.id.addressHeaderTV);
			viewHolder.addressText = v.findViewById(R.id.address_tv);
			viewHolder.fullName = v.findViewById(R.id.owner_name_tv);
			viewHolder.companyName = v.findViewById(R.id.comp_name_tv);
			viewHolder.billType = v.findViewById(R.id.bill_tv);
			viewHolder.mobileNumber = v.findViewById(R.id.mobile_number_tv);
			viewHolder.phoneSeparator = v.findViewById(R.id.phoneSeparator);
			viewHolder.phoneNumber = v.findViewById(R.id.phone_number_tv);
			viewHolder.taxOffice = v.findViewById(R.id.tax_office_tv);
			viewHolder.taxNumber = v.findViewById(R.id.tax_number_tv);
			viewHolder.tcIdValue = v.findViewById(R.id.tc_id_tv);
			viewHolder.tcIdLabel = v.findViewById(R.id.con_tc_id_tv);
			viewHolder.actionIcon = v.findViewById(R.id.addressActionIcon);

			v.setTag(viewHolder);
		} else {
			v = convertView;
			// A reused row already carries its holder as the tag, so no child lookups are
			// repeated.
			viewHolder = (ViewHolder) convertView.getTag();
		}

		BuyerAddressDTO buyerAddress = addressList.get(position);

		viewHolder.title.setText(buyerAddress.getTitle());
		viewHolder.fullName.setText(buyerAddress.getFullName());

		// For example, address "Main St 5", postal code "12345", district "North" and city
		// "Capital" become "Main St 5 12345, North - Capital"; with a null postal code the part "
		// 12345" is left out.
		String adressFormatted = buyerAddress.getAddress();
		if (ClientManager.INSTANCE
				.getClientData()
				.isLocalisationDeployed() && StringUtils.isNotBlank(buyerAddress.getNeighborhoodName())) {
			adressFormatted = ViewHelper.getAddressWithNeighborhood(mActivity, buyerAddress);
		}

		if (buyerAddress.getPostalCode() != null)
			adressFormatted += " " + buyerAddress.getPostalCode();

		adressFormatted += ", " + buyerAddress.getDistrictName() + " - " + buyerAddress.getCityName();

		viewHolder.addressText.setText(adressFormatted);
		viewHolder.mobileNumber.setText(buyerAddress.getGsm());

		// Both are hidden first because a recycled row may still show the phone of the address it
		// held before; they come back only for a non-blank phone.
		viewHolder.phoneNumber.setVisibility(View.GONE);
		viewHolder.phoneSeparator.setVisibility(View.GONE);

		if (StringUtils.isNotBlank(buyerAddress.getPhone())){
			viewHolder.phoneNumber.setText(buyerAddress.getPhone());
			viewHolder.phoneNumber.setVisibility(View.VISIBLE);
			viewHolder.phoneSeparator.setVisibility(View.VISIBLE);
		}

		/*
		 * only getting bill addresses has specific properties.
		 */
		if ("INVOICE".equals(addressType)) {
			// These billing views are only ever made visible; lists of other types never touch
			// them, so there they keep the layout's own visibility.
			v.findViewById(R.id.corporateContainer).setVisibility(View.VISIBLE);
			v.findViewById(R.id.con_bill_tv).setVisibility(View.VISIBLE);
			v.findViewById(R.id.con_bill_ll).setVisibility(View.VISIBLE);
			v.findViewById(R.id.bill_tv).setVisibility(View.VISIBLE);

			String billType;
			// Any invoice type other than "INDIVIDUAL", null included, gets the corporate label.
			if ("INDIVIDUAL".equals(buyerAddress.getInvoiceType())) {
				billType = mActivity.getResources().getString(R.string.individual_type);
			} else {
				billType = mActivity.getResources().getString(R.string.corporate_type);
			}

			viewHolder.billType.setText(billType);
			/*
			 * corporate invoices show company and tax details, all others show
			 * the identity number instead
			 */
			if ("CORPARATE".equals(buyerAddress.getInvoiceType())) {
				// Each group is set both ways, shown in one branch and hidden in the other, so a
				// recycled row that last held the other invoice type does not keep stale rows.
				v.findViewById(R.id.con_comp_name_ll).setVisibility(View.VISIBLE);
				v.findViewById(R.id.con_comp_name_tv).setVisibility(View.VISIBLE);
				v.findViewById(R.id.comp_name_tv).setVisibility(View.VISIBLE);
				viewHolder.companyName.setText(buyerAddress.getCompanyName());

				v.findViewById(R.id.con_tax_office_ll).setVisibility(View.VISIBLE);
				v.findViewById(R.id.con_tax_office_tv).setVisibility(View.VISIBLE);
				v.findViewById(R.id.tax_office_tv).setVisibility(View.VISIBLE);
				viewHolder.taxOffice.setText(buyerAddress.getTaxHouse());

				v.findViewById(R.id.con_tax_number_ll).setVisibility(View.VISIBLE);
				v.findViewById(R.id.con_tax_number_tv).setVisibility(View.VISIBLE);
				v.findViewById(R.id.tax_number_tv).setVisibility(View.VISIBLE);
				viewHolder.taxNumber.setText(buyerAddress.getTaxId());

				v.findViewById(R.id.con_tc_id_ll).setVisibility(View.GONE);
				v.findViewById(R.id.con_tc_id_tv).setVisibility(View.GONE);
				v.findViewById(R.id.tc_id_tv).setVisibility(View.GONE);
			} else {
				v.findViewById(R.id.con_tc_id_ll).setVisibility(View.VISIBLE);
				v.findViewById(R.id.con_tc_id_tv).setVisibility(View.VISIBLE);
				v.findViewById(R.id.tc_id_tv).setVisibility(View.VISIBLE);
				// A non-blank FIN code takes the identity slot with its own label; otherwise the
				// TC id and its label are shown, whatever the TC id holds.
				if (StringUtils.isNotBlank(buyerAddress.getFinCode())){
					viewHolder.tcIdLabel.setText(mActivity.getResources().getString(R.string.fin_code_alt));
					viewHolder.tcIdValue.setText(buyerAddress.getFinCode());
				} else {
					viewHolder.tcIdLabel.setText(mActivity.getResources().getString(R.string.tc_Id_text));
					viewHolder.tcIdValue.setText(buyerAddress.getTcId());
				}

				v.findViewById(R.id.con_comp_name_ll).setVisibility(View.GONE);
				v.findViewById(R.id.con_comp_name_tv).setVisibility(View.GONE);
				v.findViewById(R.id.comp_name_tv).setVisibility(View.GONE);

				v.findViewById(R.id.con_tax_office_ll).setVisibility(View.GONE);
				v.findViewById(R.id.con_tax_office_tv).setVisibility(View.GONE);
				v.findViewById(R.id.tax_office_tv).setVisibility(View.GONE);

				v.findViewById(R.id.con_tax_number_ll).setVisibility(View.GONE);
				v.findViewById(R.id.con_tax_number_tv).setVisibility(View.GONE);
				v.findViewById(R.id.tax_number_tv).setVisibility(View.GONE);
			}
		}
		// Runs for every row, after all other binding.
		showMenuIfAvailable(viewHolder.actionIcon);
		return v;
	}

	/**
	 * Created once per inflated row and kept as its tag, so getView fills these fields instead of
	 * searching the view tree; the billing containers are still looked up by id on each bind.
	 */
	public static class ViewHolder{
	    public HelveticaTextView title, fullName, addressText, mobileNumber,
				phoneSeparator, phoneNumber, billType, companyName, taxOffice,
				taxNumber, tcIdValue, tcIdLabel;
		public ImageView actionIcon;

	}
}
