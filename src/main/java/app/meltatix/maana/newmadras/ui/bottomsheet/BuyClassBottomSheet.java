/*
 * Shows a bottom sheet whose only content is a vertical RecyclerView of class assets.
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
import app.meltatix.maana.databinding.BottomSheetBuyClassBinding;
import app.meltatix.maana.newmadras.ui.adapter.ClassAssetsAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A plain BottomSheetDialogFragment with no Hilt injection and no arguments. Its layout is
 * inflated through data binding, but no binding variables are set here.
 */
public class BuyClassBottomSheet extends BottomSheetDialogFragment {
    BottomSheetBuyClassBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_buy_class, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list gets a vertical LinearLayoutManager and a ClassAssetsAdapter created with no
        // arguments; nothing in this class passes it items.
        binding.assetsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.assetsList.setAdapter(new ClassAssetsAdapter());
    }
}
