/*
 * Shows a bottom sheet with two vertical lists of page assets: the ones flagged registered and all
 * the rest. The constructor only stores the list and the item listener. Once the view exists,
 * onViewCreated splits the stored list into two new lists, and each list gets its own adapter and
 * layout manager. Both adapters report taps to the same listener. When no list was stored, the
 * sheet closes before building either list.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetPageAssetsBinding;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.model.main.classes.PageAssetsModel;
import app.meltatix.maana.newmadras.ui.adapter.PageAssetsAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PageAssetsBottomSheet extends BottomSheetDialogFragment {
    BottomSheetPageAssetsBinding binding;
    List<PageAssetsModel> list;
    PageAssetsAdapter registeredClassesAssetsAdapter;
    PageAssetsAdapter otherClassesAssetsAdapter;

    AssetItemListener assetItemListener;

    /**
     * Used when the sheet is recreated after rotation or a process restore. The list and listener
     * are lost then, so the sheet closes.
     */
    public PageAssetsBottomSheet() {
    }

    /**
     * Both lists are built from this one list, split by each asset's registered flag. It is only
     * read once the view exists, not here.
     */
    public PageAssetsBottomSheet(
            List<PageAssetsModel> list,
            AssetItemListener assetItemListener
    ) {
        this.list = list;
        this.assetItemListener = assetItemListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated with attachToRoot false because the fragment attaches the
        // returned root itself. It is kept in a field so the two list-building methods can reach
        // the RecyclerViews.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_page_assets, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Both filter loops would throw on a null list. The return stops setup from running after
        // dismiss has been requested.
        if (list == null) {
            dismiss();
            return;
        }
        getRegisteredClassesAssets();
        getOtherClassesAssets();
    }

    private void getOtherClassesAssets() {
        List<PageAssetsModel> others = new ArrayList<>();
        // A null registered flag counts as not registered, because Boolean.TRUE.equals(null) is
        // false, so such assets land in this list.
        for (PageAssetsModel asset : list)
            if (!Boolean.TRUE.equals(asset.getRegistered())) others.add(asset);
        otherClassesAssetsAdapter = new PageAssetsAdapter(
                assetItemListener,
                others
        );
        binding.otherClassesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.otherClassesList.setAdapter(otherClassesAssetsAdapter);
    }

    private void getRegisteredClassesAssets() {
        List<PageAssetsModel> registered = new ArrayList<>();
        // Only an explicit true lands here, and the two filters are exact complements, so each
        // asset shows in exactly one list. For example, flags true, false and null give one
        // registered asset and two others.
        for (PageAssetsModel asset : list)
            if (Boolean.TRUE.equals(asset.getRegistered())) registered.add(asset);
        registeredClassesAssetsAdapter = new PageAssetsAdapter(
                assetItemListener,
                registered
        );
        binding.registeredClassesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.registeredClassesList.setAdapter(registeredClassesAssetsAdapter);
    }


}
