/*
 * Shows a class's sessions grouped under headers, with totals above the list and a search box that
 * filters the groups. It watches the class-detail LiveData held by ClassDetailFragment and reacts
 * only to SUCCESS. On SUCCESS, setHeaderInfo fills in the totals, mapToSessionModel adds one
 * header model per "book" session to sessionModels, and setupList builds the adapter over that
 * same list. The search watcher reads sessionModels and sessionAdapter, so it does nothing until a
 * successful emission has created the adapter. Tapping a session opens an AudioPlayerBottomSheet
 * for that session's URL.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentClassDetailSessionBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ListOnClickListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.ui.adapter.SessionAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ClassDetailSessionFragment extends Fragment {

    FragmentClassDetailSessionBinding binding;
    AudioPlayerBottomSheet audioPlayer;
    SessionAdapter sessionAdapter;
    /**
     * Holds the header-level models, and each one carries its child sessions. The mapping step,
     * the adapter's initial data and the search filter all use this one list.
     */
    List<SessionModel> sessionModels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_detail_session, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is created before observing, so mapToSessionModel has somewhere to add to. It
        // is created again only when the view is recreated.
        sessionModels = new ArrayList<>();
        ClassDetailFragment.classDetails.observe(getViewLifecycleOwner(), classDetailResponseResource -> {
            switch (classDetailResponseResource.getStatus()) {
                case SUCCESS:
                    // The order matters: mapToSessionModel must fill sessionModels before
                    // setupList passes that list to the adapter.
                    setHeaderInfo(classDetailResponseResource.getData().getSessions());
                    mapToSessionModel(classDetailResponseResource.getData().getSessions());
                    setupList(classDetailResponseResource.getData().getCourseClass().getTitle(), classDetailResponseResource.getData().getCourseClass().getId());
                    break;

                // LOADING, ERROR and any other status leave the views as they are.
                default:
            }
        });

        /*
         * search for session
         */
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Timber.d("afterTextChanged %s", sessionModels.size());
                // Both checks stop the filter from running before the first successful emission
                // has built the adapter.
                if (sessionModels != null && sessionAdapter != null) {
                    if (s.length() == 0) {
                        // An empty query puts back the full list of headers.
                        sessionAdapter.updateList(sessionModels);
                    } else {
                        List<SessionModel> result = new ArrayList<>();
                        for (SessionModel sessionModel : sessionModels) {
                            // Only the header title is matched, using case-sensitive
                            // String.contains, and a matching header keeps all of its children.
                            // For example, the query "2" keeps a header titled "Part 2" with every
                            // session under it. Headers with a null title never match.
                            if (sessionModel.getHeaderTitle() != null && sessionModel.getHeaderTitle().contains(s.toString())) {
                                result.add(sessionModel);
                            }
                        }
                        sessionAdapter.updateList(result);
                    }
                }
            }
        });

    }

    /**
     * Counts only sessions whose book type equals "book", and counts their data entries rather
     * than the sessions. For example, two such sessions with 3 and 2 entries give a count of 5.
     * The duration is the sum over those same entries.
     */
    private void setHeaderInfo(List<ClassDetailResponse.Session> sessions) {
        long duration = 0;
        int count = 0;
        for (ClassDetailResponse.Session session : sessions) {
            if (session.getBook().getBookType().equals("book")) {
                count += session.getData().size();
                for (ClassDetailResponse.Session.Data data : session.getData()) {
                    duration += data.getDuration();
                }
            }
        }
        String sessionCount = String.valueOf(count);
        // The count string fills the %s placeholder in the sessions-count template.
        binding.totalSessions.setText(String.format(getResources().getString(R.string.str_sessions_count_sample), sessionCount));
        // The summed duration is turned into display text by Tools.getDecomposedTime.
        String durationPerMinute = Tools.getDecomposedTime(duration, true, true);
        binding.totalSessionsDurations.setText(durationPerMinute);
    }

    /**
     * Each tap creates a new bottom sheet that starts at position 0 and passes the session id
     * twice. courseClassId goes through Integer.parseInt, so a non-numeric id throws
     * NumberFormatException when the item is tapped.
     */
    private void setupList(String className, String courseClassId) {
        ListOnClickListener listOnClickListener = (ListOnClickListener<SessionModel>) newData -> {
            audioPlayer = new AudioPlayerBottomSheet(className
                    , newData.getTitle()
                    , newData.getUrl()
                    , 0
                    , newData.getDuration()
                    , newData.getId()
                    , newData.getId()
                    , Integer.parseInt(courseClassId));
            audioPlayer.show(requireActivity().getSupportFragmentManager(), audioPlayer.getTag());
            Timber.d("listOnClickListener %s", newData);
        };

        sessionAdapter = new SessionAdapter(requireContext(), BaseListType.SESSION_HEADER, sessionModels, listOnClickListener);
        // The adapter takes its class name from the static ClassDetailFragment.className. The
        // className parameter is used only by the audio player.
        sessionAdapter.setClassName(ClassDetailFragment.className);
        binding.sessionList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.sessionList.setNestedScrollingEnabled(true);
        binding.sessionList.setAdapter(sessionAdapter);
    }

    /**
     * Applies the same "book" filter as setHeaderInfo, so the header totals match the children
     * listed. Each child title fills the session-number template with the data title, and the
     * children's order follows the response.
     */
    private void mapToSessionModel(List<ClassDetailResponse.Session> sessions) {
        for (ClassDetailResponse.Session session : sessions) {
            if (session.getBook().getBookType().equals("book")) {
                SessionModel sessionModel = new SessionModel();
                sessionModel.setHeaderTitle(session.getIndex().getText());
                List<SessionModel> sessionModelList = new ArrayList<>();
                for (ClassDetailResponse.Session.Data sessionModelData : session.getData()) {
                    SessionModel sModel = new SessionModel();
                    sModel.setId(sessionModelData.getId());
                    sModel.setTitle(String.format(getResources().getString(R.string.str_session_number_sample), sessionModelData.getTitle()));
                    sModel.setDescription(sessionModelData.getDescription());
                    sModel.setDate(sessionModelData.getStartDate());
                    sModel.setDuration(sessionModelData.getDuration());
                    sModel.setUrl(sessionModelData.getUrl());
                    sModel.setClassId(sessionModelData.getCourseClassId());
                    sessionModelList.add(sModel);
                }
                sessionModel.setSessions(sessionModelList);
                sessionModels.add(sessionModel);
            }
        }
    }
}
