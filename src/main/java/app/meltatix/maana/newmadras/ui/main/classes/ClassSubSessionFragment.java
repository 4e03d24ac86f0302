/*
 * Shows one session and its sub-sessions. The arguments provide the class name, the session number
 * and the session fields, which are copied into sessionModel. sessionSetData shows that single
 * model in a SessionAdapter. Unless SHOW_BUY is true, getSubSessionsData then loads the
 * sub-sessions by the session's id and lists them; when SHOW_BUY is true, a banner message is
 * shown instead. Both lists open an AudioPlayerBottomSheet whose class id comes from
 * ClassFragment.classId, so ClassFragment must already have set it.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentSubSessionBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ListOnClickListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.model.main.classes.SubSessionModel;
import app.meltatix.maana.newmadras.ui.adapter.SessionAdapter;
import app.meltatix.maana.newmadras.ui.adapter.SubSessionAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet;
import app.meltatix.maana.newmadras.util.MyAnimations;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ClassSubSessionFragment extends Hilt_ClassSubSessionFragment {

    FragmentSubSessionBinding binding;
    ClassViewModel classViewModel;
    /**
     * Created when the field is declared, so sessionSetData has a model to show even when there
     * are no arguments.
     */
    SessionModel sessionModel = new SessionModel();
    AudioPlayerBottomSheet audioPlayer;
    MainActivityViewModel mainActivityViewModel;
    ActivityMainBinding activityMainBinding;

    /**
     * The empty defaults keep the toolbar title from containing "null" when there are no
     * arguments.
     */
    String className = "";
    String sessionNumber = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_session, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        if (getArguments() != null) {
            className = getArguments().getString("CLASS_NAME", "");
            sessionNumber = getArguments().getString("SESSION_NUMBER", "");
        }
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            this.activityMainBinding = activityMainBinding;
            // The toolbar title joins the class name and the session number. For example, class
            // "A" and session "3" give "A | 3".
            this.activityMainBinding.toolbar.setTitle(className + " | " + sessionNumber);
        });
        if (getArguments() != null) {
            // The id defaults to 0 and TIME to 0L when missing. The id is later used to request
            // the sub-sessions.
            sessionModel.setId(getArguments().getInt("ID", 0));
            sessionModel.setTitle(getArguments().getString("TITLE"));
            sessionModel.setDate(getArguments().getString("DATE"));
            sessionModel.setDescription(getArguments().getString("DESCRIPTION"));
            sessionModel.setDuration(getArguments().getLong("TIME"));
            sessionModel.setUrl(getArguments().getString("SESSION_AUDIO_URL"));
            sessionModel.setShowRegisterClass(getArguments().getBoolean("SHOW_BUY", false));
        }
        // A placeholder player. Each tap in either list replaces it with a new one.
        audioPlayer = new AudioPlayerBottomSheet();

        // Runs before the SHOW_BUY branch, so the session row is shown in every case.
        sessionSetData();
        // Without arguments, neither the banner nor the sub-session request happens.
        if (getArguments() != null)
            if (getArguments().getBoolean("SHOW_BUY", false)) {
                binding.emptyBanner.setBannerDescription(getString(R.string.str_seeing_sub_session_error_message));
                binding.emptyBanner.setVisibility(View.VISIBLE);
            } else
                getSubSessionsData();
    }

    private void sessionSetData() {
        Timber.d("AUDIO_PLAYER_CLICK ::::");
        ListOnClickListener listOnClickListener = (ListOnClickListener<SessionModel>) newData -> {
            audioPlayer =
                    new AudioPlayerBottomSheet(
                            className
                            , newData.getTitle()
                            , newData.getUrl()
                            , 0
                            , newData.getDuration()
                            , newData.getId()
                            , newData.getId()
                            , ClassFragment.classId);

            audioPlayer.show(requireActivity().getSupportFragmentManager(), audioPlayer.getTag());
            Timber.d("listOnClickListener %s", newData);
        };
        List<SessionModel> sessionModels = new ArrayList<>();
        sessionModels.add(sessionModel);
        // This constructor takes a boolean flag and no listener, so the listener is attached
        // separately on the next line.
        final SessionAdapter sessionAdapter = new SessionAdapter(requireContext(), BaseListType.SESSION, sessionModels, false);
        sessionAdapter.setClickListener(listOnClickListener);
        binding.sessionRV.setAdapter(sessionAdapter);
        binding.sessionRV.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    private void getSubSessionsData() {
        classViewModel
                .getSubSessions(sessionModel.getId())
                .observe(getViewLifecycleOwner(), subSessionDataResource -> {
                    switch (subSessionDataResource.getStatus()) {
                        case SUCCESS:
                            // An empty result shows the "no sub-session" banner, but the empty
                            // adapter is still attached and the loading overlay is still hidden.
                            if (subSessionDataResource.getData().size() == 0) {
                                binding.emptyBanner.setBannerDescription(getString(R.string.str_this_session_has_no_sub_session));
                                binding.emptyBanner.setVisibility(View.VISIBLE);
                            } else
                                binding.emptyBanner.setVisibility(View.GONE);
                            // Sub-session playback starts at the sub-session's start time, uses
                            // the session number as its title, and passes both the sub-session id
                            // and its parent session id.
                            ListOnClickListener listOnClickListener = (ListOnClickListener<SubSessionModel>) newData -> {
                                audioPlayer =
                                        new AudioPlayerBottomSheet(
                                                className
                                                , sessionNumber
                                                , newData.getAudioUrl()
                                                , newData.getStartTime()
                                                , newData.getDuration()
                                                , newData.getId()
                                                , newData.getSessionId()
                                                , ClassFragment.classId);
                                audioPlayer.show(requireActivity().getSupportFragmentManager(), audioPlayer.getTag());
                            };
                            final SubSessionAdapter subSessionAdapter = new SubSessionAdapter(requireContext(), subSessionDataResource.getData(), listOnClickListener);
                            binding.subSessionList.setAdapter(subSessionAdapter);
                            binding.subSessionList.setLayoutManager(new LinearLayoutManager(requireContext()));
                            MyAnimations.showLoading(binding.loadingParent, binding.mainParent, false);
                            break;

                        // Statuses other than SUCCESS and LOADING leave the views as they are.
                        case LOADING:
                            MyAnimations.showLoading(binding.loadingParent, binding.mainParent, true);
                            break;
                    }
                });
    }


}
