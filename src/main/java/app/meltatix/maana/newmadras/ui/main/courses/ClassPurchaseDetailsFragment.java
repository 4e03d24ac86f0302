/*
 * Shows a username, password and class link, and lets the user copy each one to the system
 * clipboard with a confirmation toast, or open the link in another app. init fetches the
 * ClipboardManager first and only then attaches the click listeners that use it.
 */
package app.meltatix.maana.newmadras.ui.main.courses;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentClassPurchaseDetailsBinding;

public class ClassPurchaseDetailsFragment extends Fragment {

    private FragmentClassPurchaseDetailsBinding binding;
    /**
     * Fetched once in init; every copy listener depends on it being set before the first click.
     */
    private ClipboardManager clipboard;
    /**
     * Reused by all three copy buttons; each click overwrites it with a new clip, so it holds only
     * the last copied value.
     */
    private ClipData clip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassPurchaseDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        onClickListeners();
    }


    private void onClickListeners() {
        binding.usernameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creates a new text clip to put on the clipboard
                clip = ClipData.newPlainText("USERNAME", binding.usernameText.getText().toString());

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);

                // The copy takes whatever text the view shows at click time, not at setup time.
                Toast.makeText(requireActivity(), getString(R.string.username_copied), Toast.LENGTH_SHORT).show();
            }
        });

        binding.passwordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creates a new text clip to put on the clipboard
                clip = ClipData.newPlainText("PASSWORD", binding.passwordText.getText().toString());

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);

                // Each clip's label (USERNAME, PASSWORD, LINK) only describes the clip; pasting
                // yields the text alone.
                Toast.makeText(requireActivity(), getString(R.string.password_copied), Toast.LENGTH_SHORT).show();
            }
        });

        binding.linkClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creates a new text clip to put on the clipboard
                clip = ClipData.newPlainText("LINK", binding.linkClassText.getText().toString());

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);


                Toast.makeText(requireActivity(), getString(R.string.link_copied), Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping the link text itself opens the link, while the separate link button only copies
        // it.
        binding.linkClassText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the class link in an external viewer
                String link = binding.linkClassText.getText().toString();
                // ACTION_VIEW with the parsed text as data lets the system choose an app for the
                // URI, for example a browser for an http or https link.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                startActivity(i);
            }
        });
    }


}
