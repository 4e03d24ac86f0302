/*
 * Shows the flat list of sessions for one class, identified by the CLASS_ID_ARG argument, with the
 * session count and total time bound into the layout. init gets a ClassViewModel scoped to this
 * fragment and a MainActivityViewModel scoped to the activity. It then stores the id in the static
 * classId and sets the toolbar title from CLASS_NAME. After that, getSessionsData observes the
 * sessions resource: LOADING shows an overlay, SUCCESS fills in the totals and the adapter, and
 * ERROR shows a toast. ClassSubSessionFragment reads classId, so it depends on this fragment
 * having run init.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentClassBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ListOnClickListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.ui.adapter.SessionAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet;
import app.meltatix.maana.newmadras.util.MyAnimations;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ClassFragment extends Hilt_ClassFragment {

    FragmentClassBinding binding;
    AudioPlayerBottomSheet audioPlayer;
    ClassViewModel classViewModel;
    MainActivityViewModel mainActivityViewModel;
    /**
     * Static, so it holds the id of the class opened last. ClassSubSessionFragment reads it when
     * it builds audio players.
     */
    public static Integer classId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // requireArguments throws if the fragment has no arguments. getInt returns 0 when the key
        // is missing.
        classId = requireArguments().getInt("CLASS_ID_ARG");
        Timber.d("classId %s", classId);
        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            if (getArguments() != null) {
                Timber.d("className %s", getArguments().getString("CLASS_NAME"));
                // The title is set right away and set again 500 ms later through a Handler on the
                // current thread's looper. Each time the activity binding is emitted, this happens
                // again.
                activityMainBinding.toolbar.setTitle(getArguments().getString("CLASS_NAME", ""));
                new Handler().postDelayed(() -> {
                    activityMainBinding.toolbar.setTitle(getArguments().getString("CLASS_NAME", ""));
                    Timber.d("className %s", getArguments().getString("CLASS_NAME"));
                }, 500);
            }
        });
        getSessionsData();
    }

    private void getSessionsData() {
        classViewModel
                .getSessions(classId)
                .observe(getViewLifecycleOwner(), sessionsDta -> {
                    switch (sessionsDta.getStatus()) {
                        case LOADING:
                            MyAnimations.showLoading(binding.loadingParent, binding.parent, true);
                            break;

                        case SUCCESS:
                            long duration = 0;
                            // The total time is the sum of every session's duration, and it is
                            // passed to Tools.getDecomposedTime.
                            for (SessionModel sessionModel : sessionsDta.getData())
                                duration += sessionModel.getDuration();
                            // Uses String.replace on "%s" instead of format. For example, 12
                            // sessions turns the template's "%s" into "12".
                            binding.setTotalSession(getString(R.string.str_sessions_count_sample).replace("%s", String.valueOf(sessionsDta.getData().size())));
                            binding.setTotalTime(Tools.getDecomposedTime(duration, true, true));

                            // Each tap creates a new player that starts at 0. The session id is
                            // passed twice, along with the static classId.
                            ListOnClickListener listOnClickListener = (ListOnClickListener<SessionModel>) newData -> {
                                audioPlayer =
                                        new AudioPlayerBottomSheet(
                                                getArguments().getString("CLASS_NAME", "")
                                                , newData.getTitle()
                                                , newData.getUrl()
                                                , 0
                                                , newData.getDuration()
                                                , newData.getId()
                                                , newData.getId()
                                                , classId);
                                audioPlayer.show(requireActivity().getSupportFragmentManager(), audioPlayer.getTag());
                            };
                            final SessionAdapter sessionAdapter =
                                    new SessionAdapter(requireContext(), BaseListType.SESSION, sessionsDta.getData(), listOnClickListener);
                            if (getArguments() != null)
                                sessionAdapter.setClassName(getArguments().getString("CLASS_NAME", ""));
                            binding.sessionsList.setAdapter(sessionAdapter);
                            binding.sessionsList.setLayoutManager(new LinearLayoutManager(requireContext()));
                            // The loading view is hidden once the list is bound, or on an error,
                            // whose message is shown.
                            MyAnimations.showLoading(binding.loadingParent, binding.parent, false);
                            break;

                        case ERROR:
                            MyAnimations.showLoading(binding.loadingParent, binding.parent, false);
                            Toast.makeText(requireContext(), sessionsDta.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                });
    }

}
