/*
 * Builds its screen in code as a full-size list with a centred spinner and a hidden message
 * stacked over it, then asks the server for the questions once the view exists. onCreateView must
 * fill the three view fields before onViewCreated and the request callback use them. On a "data"
 * array the callback turns the JSON into QuestionModel objects and hands them to a
 * QuestionAdapter. When offline, or on any other answer, showMessage puts a text in the spinner's
 * place.
 */
package app.meltatix.maana.hozebook.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.QuestionAdapter;
import app.meltatix.maana.hozebook.models.QuestionModel;
import app.meltatix.maana.hozebook.tools.Tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.ion.Ion;

import java.util.List;

/**
 * Frequently asked questions, read from the server's getQuestions ("data" holds the questions
 * with their answers). A tap on a question opens its answers.
 */
public class SoalFragment extends Fragment {
    /**
     * Empty behind the spinner until a successful answer sets its adapter; on failure it never
     * gets one.
     */
    RecyclerView questionRV;
    /**
     * Visible from creation; hidden on each outcome, either by showMessage or just before the
     * adapter is set.
     */
    ProgressBar progress;
    TextView message;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FrameLayout draws children in the order added, so the spinner and the message sit above
        // the list.
        FrameLayout view = new FrameLayout(requireContext());
        questionRV = new RecyclerView(requireContext());
        questionRV.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.addView(questionRV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(requireContext());
        view.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        message = new TextView(requireContext());
        message.setVisibility(View.GONE);
        view.addView(message, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline, no request is made and the offline text replaces the spinner.
        if (!Tools.isOnline(requireContext())) {
            showMessage(getString(R.string.no_internet_error_msg));
            return;
        }
        // The callback runs later, so by then the fragment's view may be gone.
        Ion.with(this)
                .load(Tools.getMainAddress() + "api/v2/getQuestions")
                .asJsonObject()
                .setCallback((e, result) -> {
                    // A destroyed view gives null here; returning stops the callback from touching
                    // views that are no longer shown.
                    if (getView() == null)
                        return;
                    // The error argument e is not read, so a failed request counts only as a null
                    // result. An empty "data" array still takes this branch, giving an empty list
                    // with no message and no spinner.
                    if (result != null && result.has("data") && result.get("data").isJsonArray()) {
                        List<QuestionModel> questions = new Gson().fromJson(result.get("data"),
                                new TypeToken<List<QuestionModel>>() {
                                }.getType());
                        progress.setVisibility(View.GONE);
                        questionRV.setAdapter(new QuestionAdapter(requireActivity(), questions));
                    } else {
                        showMessage(getString(R.string.sth_wrong));
                    }
                });
    }

    /**
     * Hides the spinner before showing the text, so the two never overlap at the centre.
     */
    private void showMessage(String text) {
        progress.setVisibility(View.GONE);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }
}
