/*
 * Shows the user's watch list, competition list and wish lists as cards in a scrolling column,
 * each card carrying a settings panel with delete, edit, withdraw or contest, and share actions.
 * Loading asks for a token first, then for the display lists, stores the response in displayLists
 * and rebuilds every card through updateActionBarIcon; results from child screens, refresh
 * requests and account changes all re-run that same fetch. At most one settings panel is open at a
 * time, tracked by selectedLayout and selectedImage, and scrolling or most actions close it. The
 * card builders read displayLists, so they must run only after a fetch has succeeded.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.wishlist.WishListDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.CompetitionStatusType;
import com.priberix.mfandroid.enums.WishDialogType;
import com.priberix.mfandroid.enums.WishListItemType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.interfaces.WishListSelectionListener;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.Token;
import com.priberix.mfandroid.model.watchlist.DisplayListsResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.retrofit.service.BaseService;
import com.priberix.mfandroid.retrofit.service.WatchListService;
import com.priberix.mfandroid.util.DialogUtils;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.priberix.mfandroid.view.AnimationHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Acts as its own WishListSelectionListener and OnFragmentResultListener, so the dialogs and child
 * screens it opens report back to this fragment.
 */
public class WatchAndWishListFragment extends BaseFragment implements WishListSelectionListener, OnFragmentResultListener
{
	@Bind(R.id.llWatchAndWishlist)
	LinearLayout mLlWatchAndWishlist;
	@Bind(R.id.rlCompetitionPageArea)
	RelativeLayout mRlCompetitionPageArea;
	@Bind(R.id.scrollView)
	ScrollView scrollView;
	/**
	 * Both services are fetched from the RestManager singleton once, when the class is
	 * initialised, and shared by every instance.
	 */
	private static final AuthService authService = RestManager.getInstance().getService(AuthService.class);
	private static final WatchListService watchListService = RestManager.getInstance().getService(WatchListService.class);
	/**
	 * Last successful response; null until the first fetch succeeds, and read by addWishListItem,
	 * addNewWishListOnClick and updateActionBarIcon.
	 */
	private DisplayListsResponse displayLists;
	/**
	 * Settings panel that is open right now and its gear icon; both null when no panel is open.
	 */
	private LinearLayout selectedLayout;
	private ImageView selectedImage;
	/**
	 * Kept so onDestroyView can remove the exact listener that onCreateView added.
	 */
	private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

	@Override
	public void deliverResult()
	{
		fetchWishLists();
	}

	@Override
	public void onRefreshRequested()
	{
		fetchWishLists();
	}

	/**
	 * Two chained calls: a token is requested for this installation, and only when that succeeds
	 * are the display lists requested with the token, installation id and user login. reload()
	 * runs before the first request and refresh() on every completion path. On either error the
	 * message is shown as a toast and the cards already on screen stay as they were.
	 */
	private void fetchWishLists()
	{
		String installationId = Installation.getId(getAppContext());
		final String userLogin = LoginManager.getUserLogin(getAppContext());
		reload();
		authService.getToken(installationId, new RetrofitCallback<Token>(getBaseActivity())
		{
			@Override
			public void onError(ErrorResult errorResult)
			{
				refresh();
				showToastText(errorResult.getError().getMessage(getAppContext()));
			}

			@Override
			public void onSuccess(Token token, Response response)
			{
				watchListService.getDisplayLists(token.getValue(), installationId, userLogin, new RetrofitCallback<DisplayListsResponse>(getBaseActivity())
				{

					@Override
					public void onSuccess(DisplayListsResponse displayListsResponse, Response response)
					{
						// Stored before the rebuild, because updateActionBarIcon and each card
						// builder read displayLists.
						WatchAndWishListFragment.this.displayLists = displayListsResponse;
						updateActionBarIcon();
						refresh();
					}

					@Override
					public void onError(ErrorResult errorResult)
					{
						refresh();
						showToastText(errorResult.getError().getMessage(getAppContext()));
					}
				});
			}
		});
	}

	/**
	 * The base load hook navigates back here; the page's real loading is done by fetchWishLists.
	 */
	@Override
	public void loadData()
	{
		getBaseActivity().goBack();
	}

	/**
	 * The chosen list and the product ids to exclude are passed on to openWishAndContestList.
	 */
	@Override
	public void onWishListSelected(WishListDTO wishListDTO, List<Long> forbiddenProductIdList)
	{
		openWishAndContestList(wishListDTO, forbiddenProductIdList);
	}

	/**
	 * Appends a section heading; COMPETITION gets the competition title and every other type,
	 * WATCH included, gets the wish list title.
	 */
	public void addPlaceholderItem(WishListItemType wishListItemType)
	{
		RelativeLayout rlPlaceholder = (RelativeLayout) View.inflate(getBaseActivity(), R.layout.watch_wish_placeholder_layout, null);
		HelveticaTextView txtTitle = (HelveticaTextView) ButterKnife.findById(rlPlaceholder, R.id.txtTitle);

		txtTitle.setText((wishListItemType == WishListItemType.COMPETITION) ? getContext().getResources().getString(R.string.mp_watch_and_wish_competition_title) : getContext().getResources()
				.getString(R.string.mp_my_wish_list_title));

		mLlWatchAndWishlist.addView(rlPlaceholder);
	}

	/**
	 * Inflates one card, fills it from wishListDTO and appends it to the column. Cards with images
	 * show up to five thumbnails, an optional description and, for the competition type, the like
	 * count and link; cards without images show the empty area instead. Every handler below
	 * captures this card's own views and DTO, so each card acts only on its own list.
	 */
	public void addWishListItem(final WishListItemType wishListItemType, final WishListDTO wishListDTO)
	{
		LinearLayout llWatchAndWishlist = (LinearLayout) View.inflate(getBaseActivity(), R.layout.watch_and_wishlist_item_layout, null);
		HelveticaTextView txtListName = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtListName);
		HelveticaTextView txtWishCount = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtWishCount);
		final HelveticaTextView txtPrivacy = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtPrivacy);
		final RelativeLayout rlDetailsArea = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rlDetailsArea);
		final HelveticaTextView txtCompetitionDescription = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtCompetitionDescription);

		final RelativeLayout rlImageList = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rlImageList);
		final ImageView imgWishListImage1 = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgWishListImage1);
		final ImageView imgWishListImage2 = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgWishListImage2);
		final ImageView imgWishListImage3 = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgWishListImage3);
		final ImageView imgWishListImage4 = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgWishListImage4);
		final ImageView imgWishListImage5 = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgWishListImage5);

		final RelativeLayout rlProductDescription = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rlProductDescription);
		final HelveticaTextView txtProductDescription = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtProductDescription);
		final RelativeLayout rlCompetitionDetail = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rlCompetitionDetail);
		final HelveticaTextView txtCompetitionLink = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtCompetitionLink);
		final HelveticaTextView txtCompetitionCount = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtCompetitionCount);
		RelativeLayout llEmptyArea = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.llEmptyArea);
		RelativeLayout rl1 = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rl1);
		RelativeLayout rl2 = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rl2);
		RelativeLayout rl3 = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rl3);
		RelativeLayout rl4 = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rl4);
		RelativeLayout rl5 = (RelativeLayout) ButterKnife.findById(llWatchAndWishlist, R.id.rl5);
		HelveticaTextView txtEmptyListTitle = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtEmptyListTitle);
		HelveticaTextView txtEmptyListContext = (HelveticaTextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtEmptyListContext);
		final LinearLayout llSettings = (LinearLayout) ButterKnife.findById(llWatchAndWishlist, R.id.llSettings);
		ImageView imgListSettings = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgListSettings);
		LinearLayout llDelete = (LinearLayout) ButterKnife.findById(llWatchAndWishlist, R.id.llDelete);
		LinearLayout llEdit = (LinearLayout) ButterKnife.findById(llWatchAndWishlist, R.id.llEdit);
		LinearLayout llWithdraw = (LinearLayout) ButterKnife.findById(llWatchAndWishlist, R.id.llWithdraw);
		LinearLayout llShare = (LinearLayout) ButterKnife.findById(llWatchAndWishlist, R.id.llShare);
		View vDividerEdit = ButterKnife.findById(llWatchAndWishlist, R.id.vDividerEdit);
		TextView txtWithdraw = (TextView) ButterKnife.findById(llWatchAndWishlist, R.id.txtWithdraw);
		ImageView imgWithdraw = (ImageView) ButterKnife.findById(llWatchAndWishlist, R.id.imgWithdraw);

		bindHeader(wishListItemType, wishListDTO, txtListName, txtWishCount, rlDetailsArea, imgListSettings);
		updatePrivacyView(wishListDTO, txtPrivacy);

		// A null or empty image list selects the empty layout; any images select the image layout.
		if(wishListDTO.getImageUrls() != null && !wishListDTO.getImageUrls().isEmpty())
		{
			rlImageList.setVisibility(View.VISIBLE);
			// Image views and their frames are paired by index, one to five, and loadProductImages
			// fills them in that order.
			List<ImageView> list = new ArrayList<>();
			list.add(imgWishListImage1);
			list.add(imgWishListImage2);
			list.add(imgWishListImage3);
			list.add(imgWishListImage4);
			list.add(imgWishListImage5);

			List<RelativeLayout> layoutList = new ArrayList<>();
			layoutList.add(rl1);
			layoutList.add(rl2);
			layoutList.add(rl3);
			layoutList.add(rl4);
			layoutList.add(rl5);

			loadProductImages(wishListDTO, list, layoutList);

			if(!TextUtils.isEmpty(wishListDTO.getDescription()))
			{
				rlProductDescription.setVisibility(View.VISIBLE);
				txtProductDescription.setText(wishListDTO.getDescription());
			}
			if(wishListItemType == WishListItemType.COMPETITION)
			{
				rlCompetitionDetail.setVisibility(View.VISIBLE);
				txtCompetitionCount.setText(getContext().getResources().getString(R.string.mp_my_wish_list_competition_contest_count, String.valueOf(wishListDTO.getLikeCount())));
				// A liked competition list gets the contest colour, detail text and link icon, the
				// same styling bindCompetitionStatus applies.
				if(wishListDTO.isLiked())
				{
					txtCompetitionLink.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWishContest));
					txtCompetitionLink.setText(getContext().getResources().getString(R.string.mp_my_wish_list_competition_detail));
					txtCompetitionLink.setCompoundDrawablesWithIntrinsicBounds(R.drawable.link_icon_sm_comp, 0, 0, 0);
				}
			}
		}
		else
		{
			llEmptyArea.setVisibility(View.VISIBLE);

			// Only the watch card sets the empty texts; other types keep the texts defined in the
			// layout.
			if(wishListItemType == WishListItemType.WATCH)
			{
				txtEmptyListTitle.setText(getAppContext().getResources().getString(R.string.mp_watch_and_wish_watch_list_no_watched_products));
				txtEmptyListContext.setText(getAppContext().getResources().getString(R.string.mp_my_wish_list_footer_context));
			}
		}

		InstrumentationCallbacks.a(txtCompetitionDescription, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				getBaseActivity().openFragment(PageManagerFragment.COMPETITION, Animation.UNDEFINED, false, null);
			}
		});

		llSettings.setTag("llSettings");
		InstrumentationCallbacks.a(llWatchAndWishlist, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A tap while any panel is open only closes that panel; otherwise the watch card
				// opens the watch list screen for a result, and every other card opens its own
				// list.
				if(selectedLayout != null)
				{
					clearSelection();
				}
				else
				{
					if(wishListItemType == WishListItemType.WATCH)
					{
						// The watch list screen is opened for a result, with this fragment as
						// listener, so its Boolean answer arrives in onFragmentResult.
						Bundle bundle = new Bundle(2);
						bundle.putBoolean("isBasket", false);
						bundle.putBoolean("fromAccount", true);
						getBaseActivity().openFragmentForResult(PageManagerFragment.WATCH_LIST, Animation.UNDEFINED, bundle, WatchAndWishListFragment.this);
					}
					else
					{
						openWishAndContestList(wishListDTO, null);
					}
				}
			}
		});

		InstrumentationCallbacks.a(imgListSettings, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The gear is disabled on each tap and re-enabled 300 ms later by a posted
				// runnable, so further taps inside that window are ignored.
				imgListSettings.setEnabled(false);
				Handler handler = new Handler();
				Runnable r = new Runnable()
				{
					public void run()
					{
						imgListSettings.setEnabled(true);
					}
				};
				handler.postDelayed(r, 300);

				// Closing this card's panel clears the selection fields directly, since the panel
				// is already being hidden here.
				if(llSettings.getVisibility() == View.VISIBLE)
				{
					// From Lollipop on, the panel is shown or hidden through AnimationHelper;
					// older versions just switch its visibility.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						AnimationHelper.animateVisibility(llSettings, false);
					}
					else
					{
						llSettings.setVisibility(View.GONE);
					}
					imgListSettings.setImageResource(R.drawable.settings_btn_default);
					selectedLayout = null;
					selectedImage = null;
				}
				else
				{
					// Competition cards hide edit and its divider and relabel withdraw as complete
					// contest; wish cards reset the withdraw label and icon each time the panel
					// opens.
					if(wishListItemType == WishListItemType.COMPETITION)
					{
						llEdit.setVisibility(View.GONE);
						vDividerEdit.setVisibility(View.GONE);
						txtWithdraw.setText(getResources().getString(R.string.mp_watch_and_wish_list_complete_contest));
						imgWithdraw.setImageResource(R.drawable.btn_list_complete_draw);
					}
					else
					{
						txtWithdraw.setText(getResources().getString(R.string.mp_watch_and_wish_list_withdraw));
						imgWithdraw.setImageResource(R.drawable.btn_withdraw);
					}

					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						AnimationHelper.animateVisibility(llSettings, true);
					}
					else
					{
						llSettings.setVisibility(View.VISIBLE);
					}
					imgListSettings.setImageResource(R.drawable.settings_btn_selected);
					// switchSelection hides whichever other panel was open and records this one,
					// keeping only one panel open.
					switchSelection(llSettings, imgListSettings);
				}

			}
		});

		// Requires displayLists to be loaded; withdraw is offered only while competitions are
		// enabled.
		if(displayLists.isCompetitionEnabled())
		{
			llWithdraw.setVisibility(View.VISIBLE);
		}
		else
		{
			llWithdraw.setVisibility(View.GONE);
		}

		InstrumentationCallbacks.a(llDelete, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// A list with an item count of 0 gets its own delete message; any other count gets
				// the standard one.
				int message = wishListDTO.getItemCount() == 0 ? R.string.mp_my_wish_list_delete_list_0 : R.string.mp_my_wish_list_delete_list;
				DialogUtils.showWishListDialog(getBaseActivity(), WatchAndWishListFragment.this, WatchAndWishListFragment.this, R.string.mp_my_wish_list, message, wishListDTO, WishDialogType.DELETE, "Wishlist", false);
				clearSelection();
			}
		});

		InstrumentationCallbacks.a(llEdit, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				AnalyticsHelper.trackEvent(getBaseActivity(), "Wishlist", "EditWishlist", "Wishlist");
				openEditWishList(wishListDTO);
				clearSelection();
			}
		});

		InstrumentationCallbacks.a(llWithdraw, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Competition cards ask to withdraw from the contest, wish cards ask to open the
				// list to the competition, each with the matching dialog type.
				if(wishListItemType == WishListItemType.COMPETITION)
				{
					DialogUtils.showWishListDialog(getBaseActivity(), WatchAndWishListFragment.this, WatchAndWishListFragment.this, R.string.mp_my_wish_list, R.string.mp_my_wish_list_withdraw_competition, wishListDTO,
							WishDialogType.WITHDRAW, "Wishlist", false);
				}
				else
				{
					DialogUtils.showWishListDialog(getBaseActivity(), WatchAndWishListFragment.this, WatchAndWishListFragment.this, R.string.mp_my_wish_list, R.string.mp_my_wish_list_open_to_competition, wishListDTO,
							WishDialogType.COMPETITION, "Wishlist", false);
				}
				clearSelection();
			}
		});

		InstrumentationCallbacks.a(llShare, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// When StringUtils.a holds for the privacy type and "PRIVATE", a make-public
				// dialog is shown instead of sharing; otherwise the list is shared at once, with
				// its own info text for a competition list.
				if(StringUtils.a(wishListDTO.getPrivacyType(), "PRIVATE"))
				{
					DialogUtils.showWishListDialog(getBaseActivity(), WatchAndWishListFragment.this, WatchAndWishListFragment.this, R.string.mp_my_wish_list_share_list, R.string.mp_my_wish_list_make_public, wishListDTO, WishDialogType.SHARE,
							"Wishlist", false);
				}
				else if(wishListDTO.isCompetitionList())
				{
					Utils.shareWishList(getBaseActivity(), R.string.mp_my_wish_list_share_competition_list_info, wishListDTO, "Wishlist");
				}
				else
				{
					Utils.shareWishList(getBaseActivity(), R.string.mp_my_wish_list_share_list_info, wishListDTO, "Wishlist");
				}
				clearSelection();
			}
		});

		InstrumentationCallbacks.a(txtCompetitionLink, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The card's link and count views are handed to BaseService.likeWishList together
				// with the list and this fragment.
				BaseService.likeWishList(getBaseActivity(), null, null, null, WatchAndWishListFragment.this, txtCompetitionLink, txtCompetitionCount, wishListDTO, 0);
				clearSelection();
			}
		});

		mLlWatchAndWishlist.addView(llWatchAndWishlist);
	}

	/**
	 * Restyles a card's count and link views to the liked-competition look, formatting totalCount
	 * into the contest count text.
	 */
	public void bindCompetitionStatus(HelveticaTextView heartCount, HelveticaTextView txtWishCount, long totalCount)
	{
		txtWishCount.setText(getContext().getResources().getString(R.string.mp_my_wish_list_competition_contest_count, String.valueOf(totalCount)));
		heartCount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWishContest));
		heartCount.setText(getContext().getResources().getString(R.string.mp_my_wish_list_competition_detail));
		heartCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.link_icon_sm_comp, 0, 0, 0);
	}

	/**
	 * The Boolean is unboxed, so callers must pass a non-null value; only true starts a new fetch.
	 */
	public void reloadIfNeeded(Boolean reload)
	{
		if(reload)
		{
			fetchWishLists();
		}
	}

	/**
	 * Counts the wish lists plus one for a competition list and allows a new list while that total
	 * is under 11. For example, 9 wish lists and a competition list give 10, so creation opens; 10
	 * wish lists and a competition list give 11 and show the maximum-lists dialog. Without a wish
	 * list collection creation always opens, and before the first successful load the tap does
	 * nothing.
	 */
	@OnClick(R.id.rlAddNewList)
	public void addNewWishListOnClick()
	{
		if(displayLists != null)
		{
			int listCount = 0;
			if(displayLists.getWishLists() != null)
			{
				listCount = displayLists.getWishLists().size();
			}
			if(displayLists.getCompetitionList() != null)
			{
				listCount++;
			}

			if(displayLists.getWishLists() == null)
			{
				openCreateNewWishList();
			}
			else
			{
				if(listCount < 11)
				{
					openCreateNewWishList();
				}
				else
				{
					DialogUtils.showWishListDialog(getBaseActivity(), this, this, R.string.info, R.string.mp_my_wish_list_info_maximum_lists, null, WishDialogType.ADD, "Wishlist", false);
				}
			}
		}
	}

	/**
	 * data must be a non-null Boolean, both for this cast and for the unboxing in reloadIfNeeded.
	 */
	@Override
	public void onFragmentResult(Object data)
	{
		reloadIfNeeded((Boolean) data);
	}

	/**
	 * Colour, text and icon all come from one StringUtils.a test of "PRIVATE" against the privacy
	 * type: when it holds the private style is used, otherwise the public one.
	 */
	private void updatePrivacyView(WishListDTO wishListDTO, final HelveticaTextView txtPrivacy)
	{
		boolean isProductListPrivate = StringUtils.a("PRIVATE", wishListDTO.getPrivacyType());
		txtPrivacy.setTextColor(isProductListPrivate ? ContextCompat.getColor(getContext(), R.color.colorPrivateList) : ContextCompat.getColor(getContext(), R.color.hb_color_999999));
		txtPrivacy.setText(isProductListPrivate ? getAppContext().getResources().getString(R.string.mp_myaccount_list_private) : getAppContext().getResources().getString(R.string.mp_myaccount_list_public));
		txtPrivacy.setCompoundDrawablesWithIntrinsicBounds(isProductListPrivate ? R.drawable.wish_list_close_icon : R.drawable.wish_list_open_icon, 0, 0, 0);
	}

	/**
	 * Expects at most five URLs, one per prepared view; for example three URLs load images 1 to 3
	 * and give only those frames the background, leaving 4 and 5 untouched.
	 */
	private void loadProductImages(WishListDTO wishListDTO, List<ImageView> imageList, List<RelativeLayout> layoutList)
	{
		for(int i = 0; i < wishListDTO.getImageUrls().size(); i++)
		{
			ViewHelper.loadImage(getBaseActivity(), wishListDTO.getImageUrls().get(i), imageList.get(i), null);
			layoutList.get(i).setBackgroundResource(R.drawable.bg_color_edede7);
		}
	}

	/**
	 * The list name is trimmed before display. Watch cards keep the gear's space but hide it with
	 * INVISIBLE, and only competition cards show the details area.
	 */
	private void bindHeader(WishListItemType wishListItemType, WishListDTO wishListDTO, HelveticaTextView txtListName, HelveticaTextView txtWishCount, final RelativeLayout rlDetailsArea, ImageView imgListSettings)
	{
		txtListName.setText(wishListDTO.getName().trim());
		txtWishCount.setText(getContext().getResources().getString(R.string.mp_watch_and_wish_wish_count, String.valueOf(wishListDTO.getItemCount())));
		imgListSettings.setVisibility(wishListItemType == WishListItemType.WATCH ? View.INVISIBLE : View.VISIBLE);
		rlDetailsArea.setVisibility(wishListItemType == WishListItemType.COMPETITION ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean onBackPressed()
	{
		return false;
	}

	@Override
	public int getLayoutRes()
	{
		return R.layout.watch_wish_fragment_layout;
	}

	@Override
	public int getTitleRes()
	{
		return R.string.mp_watch_and_wish_list_title;
	}

	@Override
	public void initViews()
	{

	}

	@Override
	public PageViewModel getPageViewModel()
	{
		return new PageViewModel("wishlist", "wishlist", "wishlist");
	}

	@Override
	public void initPage()
	{
		// The page view is tracked here by hand, since onCreateView turns automatic tracking off.
		super.initPage();
		trackPageView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The page manager is set before super.onCreateView runs; scrollView is used only after it
		// returns, so the bound views must exist by then.
		setPageManager(PageManagerFragment.WATCH_AND_WISH_LIST);
		super.onCreateView(inflater, container, savedInstanceState);
		setAutoTrack(false);
		// The first load starts while the view is being created, before the cards can be built.
		fetchWishLists();
		// Any scroll of the column closes the open settings panel.
		scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener()
		{
			@Override
			public void onScrollChanged()
			{
				clearSelection();
			}
		};
		scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		// The listener is removed only while the observer is alive, because a dead
		// ViewTreeObserver throws when used; the reference is then dropped before the base class
		// runs.
		if(scrollView != null && scrollChangedListener != null)
		{
			ViewTreeObserver observer = scrollView.getViewTreeObserver();
			if(observer.isAlive())
			{
				observer.removeOnScrollChangedListener(scrollChangedListener);
			}
		}
		scrollChangedListener = null;
		super.onDestroyView();
	}

	private void openWishAndContestList(WishListDTO wishListDTO, List<Long> forbiddenProductIdList)
	{
		Bundle bundle = new Bundle();
		bundle.putLong("wishListId", wishListDTO.getId());
		bundle.putBoolean("returnToWatchAndWishListFragment", true);

		// The excluded product ids are added only when given; a card tap passes null, so its
		// bundle holds just the list id and the return flag.
		if(forbiddenProductIdList != null)
		{
			// The id list is turned into a string through GsonBuilder.a().b and stored under the
			// Json-suffixed key.
			String forbiddenProductIds = GsonBuilder.a().b(forbiddenProductIdList);
			bundle.putString("prohibitedCategoryProductIdsJson", forbiddenProductIds);
		}
		getBaseActivity().openFragmentForResult(PageManagerFragment.WISH_AND_CONTEST_LIST, Animation.UNDEFINED, bundle, this);
	}

	private void openCreateNewWishList()
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", CreateNewWishListFragment.Type.CREATE_NEW);
		// Creating a list opens from the bottom; editing, below, uses the undefined animation and
		// also carries the DTO.
		getBaseActivity().openFragmentForResult(PageManagerFragment.CREATE_NEW_WISH_LIST, Animation.OPEN_FROM_BOTTOM, bundle, this);
	}

	private void openEditWishList(WishListDTO wishListDTO)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", CreateNewWishListFragment.Type.EDIT_FROM_LIST);
		bundle.putSerializable("wishListDTO", wishListDTO);
		getBaseActivity().openFragmentForResult(PageManagerFragment.CREATE_NEW_WISH_LIST, Animation.UNDEFINED, bundle, this);
	}

	@OnClick(R.id.rlGoCompetition)
	public void onGoCompetitionClicked()
	{
		Bundle bundle = new Bundle(1);
		bundle.putBoolean("isLikedPage", false);
		// Opens the competition screen with isLikedPage false and no result listener, so nothing
		// reloads when it closes.
		getBaseActivity().openFragment(PageManagerFragment.COMPETITION, Animation.UNDEFINED, false, bundle);
	}

	// Rebuilds the watch list, competition list and wish list cards from the loaded lists
	public void updateActionBarIcon()
	{
		// Every card is removed and the open-panel reference dropped, because the old panels leave
		// the column with their cards.
		mLlWatchAndWishlist.removeAllViews();
		selectedLayout = null;
		// The competition banner shows only when StringUtils.a holds for the AVAILABLE status
		// value and the response status, and competitions are enabled.
		mRlCompetitionPageArea.setVisibility((StringUtils.a(CompetitionStatusType.AVAILABLE.getValue(), displayLists.getCompetitionStatus()) && displayLists.isCompetitionEnabled()) ? View.VISIBLE : View.GONE);

		if(displayLists.getWatchList() != null)
		{
			addWishListItem(WishListItemType.WATCH, displayLists.getWatchList());
		}

		// Cards are added in a fixed order: watch card, competition heading and card, then the
		// wish heading with its cards.
		if(displayLists.getCompetitionList() != null)
		{
			addPlaceholderItem(WishListItemType.COMPETITION);
			addWishListItem(WishListItemType.COMPETITION, displayLists.getCompetitionList());
		}

		if(displayLists.getWishLists() != null && !displayLists.getWishLists().isEmpty())
		{
			addPlaceholderItem(WishListItemType.WISH);
			for(WishListDTO wishListDTO : displayLists.getWishLists())
			{
				addWishListItem(WishListItemType.WISH, wishListDTO);
			}
		}
		else
		{
			// A missing or empty wish list collection still gets the heading, followed by the
			// empty card from handleCouponSpecId.
			addPlaceholderItem(WishListItemType.WISH);
			handleCouponSpecId();
		}
	}

	private void trackPageView()
	{
		AnalyticsHelper.getInstance().trackPageView(getBaseActivity(), getPageViewModel());
		// Each page view also sends a fixed event name to VisilabsHelper, with no extra data.
		VisilabsHelper.trackWithDefaults("android_yarismaSayfasi", null);
	}

	private void clearSelection()
	{
		// Switching to null hides the open panel, resets its gear icon and leaves nothing
		// selected.
		switchSelection((LinearLayout) null, null);
	}

	// Hides the settings panel that is open and remembers the new one
	private void switchSelection(LinearLayout layout, ImageView imgListSettings)
	{
		if(selectedLayout != null)
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				AnimationHelper.animateVisibility(selectedLayout, false);
			}
			else
			{
				selectedLayout.setVisibility(View.GONE);
			}
		}
		if(selectedImage != null)
		{
			selectedImage.setImageResource(R.drawable.settings_btn_default);
		}
		selectedLayout = layout;
		selectedImage = imgListSettings;
	}

	// Adds the card shown when there is no wish list
	public void handleCouponSpecId()
	{
		CardView cardView = (CardView) View.inflate(getBaseActivity(), R.layout.mp_wish_empty_business_card_item, null);
		mLlWatchAndWishlist.addView(cardView);
	}

	@Override
	public void onAccountChanged()
	{
		// A change of account reloads the lists for the new user login.
		fetchWishLists();
	}
}
