/*
 * Shows the dashboard options sheet: share an invite text, open support or the FAQ, open social
 * channel links, open the about screen, show a build-number toast, and, for logged-in users, log
 * out. Each option is a click listener set in onViewCreated. Only logout calls the server, through
 * UserViewModel, and on success it resets the stored mobile id in the injected SharedPreferences.
 * The logout row is shown or hidden once, from appUtil.isUserLogin(), when the view is created.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetDahboardOptionBinding;
import app.meltatix.maana.hozebook.activitys.AboutUsActivity;
import app.meltatix.maana.hozebook.activitys.SoalatMotedavel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Hilt fills sharedPreferences and appUtil when the fragment attaches, before onViewCreated reads
 * them.
 */
@AndroidEntryPoint
public class DashboardOptionBottomSheet extends Hilt_DashboardOptionBottomSheet {

    BottomSheetDahboardOptionBinding binding;
    UserViewModel userViewModel;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    AppUtil appUtil;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dahboard_option, container, false);
        // Created before onViewCreated sets the logout listener that uses it, and scoped to this
        // sheet.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Visibility is decided once, so a login or logout while the sheet stays open does not
        // change it.
        if (appUtil.isUserLogin())
            binding.logoutParent.setVisibility(View.VISIBLE);
        else
            binding.logoutParent.setVisibility(View.GONE);

        binding.inviteFriendsParent.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Builds a fixed share message; replace removes any double quotes from it before it is
            // sent.
            sendIntent.putExtra(Intent.EXTRA_TEXT, ("سلام. برنامه معنا را نصب کن\n" +
                    "\u200c\nhttps://app.example/app.apk\n" +
                    "\u200c\u200c\u200c\n" +
                    "معنا، فراگیری و مرور دروس حوزه با امکاناتی فراتر از کلاس درس\n" +
                    "\n" +
                    "www.app.example\n" +
                    "@exampleChannel").replace("\"", ""));
            sendIntent.setType("text/plain");
            // The chooser lets the user pick the target app on every share.
            startActivity(Intent.createChooser(sendIntent, "به اشتراک گذاری معنا"));
        });

        binding.onlineSupportParent.setOnClickListener(v -> {
            // Support and FAQ both open SoalatMotedavel; only the reportError extra differs, true
            // here and false for the FAQ row.
            Intent intent = new Intent(requireActivity(), SoalatMotedavel.class);
            intent.putExtra("reportError", true);
            startActivity(intent);
        });

        binding.faqParent.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), SoalatMotedavel.class);
            intent.putExtra("reportError", false);
            startActivity(intent);
        });

        binding.logoutParent.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            builder.setMessage(getResources().getString(R.string.logout_msg));
            // Logout runs only after the user confirms; the negative button has no listener and
            // just closes the dialog.
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    (dialog, which) -> userViewModel.logOut().observe(getViewLifecycleOwner(), logoutResultResource -> {
                        Timber.d("LOG_OUT ::::: :: %s", logoutResultResource);
                        switch (logoutResultResource.getStatus()) {
                            case LOADING:
                                break;
                            case SUCCESS:
                                // The stored mobile id is reset to "-1" on any SUCCESS, even when
                                // the returned flag is false; the sheet closes only when the flag
                                // is true.
                                sharedPreferences.edit().putString("MOBILE_ID", "-1").apply();
                                if (logoutResultResource.getData())
                                    dismiss();
                                break;
                            case ERROR:
                                // Only the no-internet message shows a toast; other errors are
                                // ignored.
                                if (logoutResultResource.getMsg().equals(getResources().getString(R.string.no_internet_error_msg))) {
                                    Timber.d("logout error");
                                    appUtil.showToast(requireActivity(), getResources().getString(R.string.no_internet_error_msg), Toast.LENGTH_LONG);
                                }
                                break;
                            default:
                                break;
                        }
                    }));
            builder.setNegativeButton(getResources().getString(R.string.no), null);
            builder.setCancelable(true);
            builder.show();
        });

        binding.eitaImage.setOnClickListener(v -> {
            // Each social icon opens its channel through ACTION_VIEW, which leaves the choice of
            // app to the system.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/joinchat/0000000000EXAMPLE")));
        });

        binding.soroushImage.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sapp.ir/exampleapp")));
        });

        binding.baleImage.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ble.ir/join/EXAMPLE")));
        });

        binding.versionText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(getContext(), "build number : 11", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed, so other handling of the
                // gesture may still run.
                return false;
            }
        });

        // The website row opens AboutUsActivity inside the app, not a browser.
        binding.webSite.setOnClickListener(v -> startActivity(new Intent(requireActivity(), AboutUsActivity.class)));
    }
}
