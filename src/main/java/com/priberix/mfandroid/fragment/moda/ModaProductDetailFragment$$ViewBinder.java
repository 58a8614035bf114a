/*
 * Connects the product detail layout to ModaProductDetailFragment fields and click handlers, as a
 * subclass of the common product detail binder. bind first lets the parent binder fill the shared
 * fields, then finds each view by id with ButterKnife's finder and casts it into the matching
 * target field. It wires the cargo information container, and the shipment info button if the
 * layout has one, to the fragment's openDeliveryPage. unbind undoes this by calling the parent and
 * then clearing the same fields, so the fragment holds no views after unbinding.
 */
package com.priberix.mfandroid.fragment.moda;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.main.CommonProductDetailFragment$$ViewBinder;

public class ModaProductDetailFragment$$ViewBinder<T extends ModaProductDetailFragment> extends CommonProductDetailFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so fields declared on CommonProductDetailFragment are
        // filled before this subclass adds its own.
        super.bind(finder, target, source);
        View view;

        // findRequiredView fails with an exception naming the field in the description string when
        // the id is missing from the layout, so each of these ids must exist in the inflated view
        // tree.
        view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
        target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");

        view = finder.findRequiredView(source, R.id.subtitleTV, "field 'subtitleTV'");
        target.subtitleTV = finder.castView(view, R.id.subtitleTV, "field 'subtitleTV'");

        view = finder.findRequiredView(source, R.id.oldPriceTextView, "field 'oldPriceTextView'");
        target.oldPriceTextView = finder.castView(view, R.id.oldPriceTextView, "field 'oldPriceTextView'");

        view = finder.findRequiredView(source, R.id.newPriceTextView, "field 'newPriceTextView'");
        target.newPriceTextView = finder.castView(view, R.id.newPriceTextView, "field 'newPriceTextView'");

        view = finder.findRequiredView(source, R.id.profitTextView, "field 'profitTextView'");
        target.profitTextView = finder.castView(view, R.id.profitTextView, "field 'profitTextView'");

        view = finder.findRequiredView(source, R.id.editorNoteContentTextView, "field 'editorNoteContentTextView'");
        target.editorNoteContentTextView = finder.castView(view, R.id.editorNoteContentTextView, "field 'editorNoteContentTextView'");


        view = finder.findRequiredView(source, R.id.sellerNameTextView, "field 'sellerNameTextView'");
        target.sellerNameTextView = finder.castView(view, R.id.sellerNameTextView, "field 'sellerNameTextView'");

        view = finder.findRequiredView(source, R.id.statusTextView, "field 'statusTextView'");
        target.statusTextView = finder.castView(view, R.id.statusTextView, "field 'statusTextView'");

        view = finder.findRequiredView(source, R.id.editorNoteContainer, "field 'editorNoteContainer'");
        target.editorNoteContainer = finder.castView(view, R.id.editorNoteContainer, "field 'editorNoteContainer'");


        view = finder.findRequiredView(source, R.id.shipmentTypeTextView, "field 'shipmentTypeTextView'");
        target.shipmentTypeTextView = finder.castView(view, R.id.shipmentTypeTextView, "field 'shipmentTypeTextView'");

        view = finder.findRequiredView(source, R.id.shipmentDateTextView, "field 'shipmentDateTextView'");
        target.shipmentDateTextView = finder.castView(view, R.id.shipmentDateTextView, "field 'shipmentDateTextView'");

        view = finder.findRequiredView(source, R.id.sameDayDeliveryContainer, "field 'sameDayDeliveryContainer'");
        target.sameDayDeliveryContainer = finder.castView(view, R.id.sameDayDeliveryContainer, "field 'sameDayDeliveryContainer'");

        view = finder.findRequiredView(source, R.id.shipmentSameDayDeliveryMessageTextView, "field 'shipmentSameDayDeliveryMessageTextView'");
        target.shipmentSameDayDeliveryMessageTextView = finder.castView(view, R.id.shipmentSameDayDeliveryMessageTextView, "field 'shipmentSameDayDeliveryMessageTextView'");


        view = finder.findRequiredView(source, R.id.cargoInformationContainer, "field 'cargoInformationContainer'");
        target.cargoInformationContainer = finder.castView(view, R.id.cargoInformationContainer, "field 'cargoInformationContainer'");

        // At this point view still holds the cargo information container from the lookup just
        // above, so that container is what gets the debounced click handler, passed through
        // InstrumentationCallbacks.a.
        InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openDeliveryPage();
            }
        });

        // This view is optional: the layout may omit it, and then no handler is attached and bind
        // still completes.
        View shipmentInfoBtnLayout = finder.findOptionalView(source, R.id.shipmentInfoBtnLayout, null);

        if (shipmentInfoBtnLayout != null) {
            // Tapping the button and tapping the cargo container both lead to the same
            // openDeliveryPage call.
            InstrumentationCallbacks.a(shipmentInfoBtnLayout, new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.openDeliveryPage();
                }
            });
        }
    }

    @Override
    public void unbind(T target) {
        // Each field filled in bind is cleared here, so the view tree is not kept alive through
        // the fragment after unbinding; shipmentInfoBtnLayout had no field, so nothing is cleared
        // for it.
        super.unbind(target);
        target.titleTV = null;
        target.subtitleTV = null;
        target.oldPriceTextView = null;
        target.newPriceTextView = null;
        target.profitTextView = null;
        target.editorNoteContentTextView = null;
        target.sellerNameTextView = null;
        target.statusTextView = null;
        target.editorNoteContainer = null;
        target.shipmentTypeTextView = null;
        target.shipmentDateTextView = null;
        target.sameDayDeliveryContainer = null;
        target.shipmentSameDayDeliveryMessageTextView = null;
        target.cargoInformationContainer = null;

    }
}
