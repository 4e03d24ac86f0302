/*
 * Shows the details of one online class that arrives as a parcelable argument: schedule, price
 * with any percentage discount, teacher, image and, for a class the user already holds an account
 * for, copyable credentials and an access link. init reads the arguments first, then starts
 * observing the user's class accounts from the activity-scoped SubscriptionViewModel. setData
 * fills the class fields only once that observation reports SUCCESS or ERROR, so the details
 * appear asynchronously. In the discount flow, submitCodeText requests a quote and keeps an
 * accepted code in discountCode, and buyCourseBtn forwards that code to the purchase screen.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import static android.view.View.GONE;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentCourseDetailsBinding;
import app.meltatix.maana.newmadras.api.response.BoughtOnlineClassesRes;
import app.meltatix.maana.newmadras.api.response.BuyClassRes;
import app.meltatix.maana.newmadras.api.response.UserOnlineClassesRes;
import app.meltatix.maana.newmadras.model.ApiResponse;
import app.meltatix.maana.newmadras.model.Resource;
import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel;

import com.bumptech.glide.Glide;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class CourseDetailsFragment extends Hilt_CourseDetailsFragment {
    /**
     * Inflated in onCreateView and used by every method below, so none of them may run before the
     * view exists.
     */
    private FragmentCourseDetailsBinding binding;
    private Boolean isBought = false;
    /**
     * Filled by Hilt through CourseDetailsFragment_MembersInjector; setData passes both class
     * dates through its GeoToJalali method.
     */
    @Inject
    AppUtil appUtil;
    MainActivityViewModel mainActivityViewModel;
    /**
     * Read once in onCreateView from the LiveData's current value, so it is whatever the activity
     * had set before this fragment was created; setData uses it for the toolbar title.
     */
    private ActivityMainBinding activityMainBinding;
    private ClipboardManager clipboard;
    /**
     * Shared by the three copy buttons; each tap replaces it with a new clip.
     */
    private ClipData clip;
    /**
     * Comes from the ONLINE_CLASS_DATA argument and drives setData, the account matching and the
     * buy and discount requests.
     */
    private ClassOnlineRes dataClass;
    /**
     * Stays null until a discount code is accepted, and is passed on as DISCOUNT_CODE either way.
     */
    private String discountCode = null;

    /**
     * Taken from the STATUS argument, defaulting to FOR_BUY, and picks the initial panel
     * visibility in init.
     */
    private String status;
    private boolean userBought = false;
    private SubscriptionViewModel subscriptionViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCourseDetailsBinding.inflate(inflater, container, false);
        // Both view models are scoped to the activity, so their data is shared with other
        // fragments hosted by the same activity.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        subscriptionViewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
        activityMainBinding = mainActivityViewModel.getBindingMutableLiveData().getValue();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the view to exist because it touches binding and registers observers with
        // getViewLifecycleOwner.
        init();
    }

    private void init() {
        clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Must run first, since the switch below reads status and later steps read dataClass;
        // getArgs always leaves status non-null, so the switch cannot fail on it.
        getArgs();
        // Only registers an observer; results arrive later and can hide panels that the switch
        // below has just shown.
        getUserOnlineClasses();
        onClickListeners();
        if (isBought) {
            binding.btnParent.setVisibility(GONE);
            binding.userPassParent.setVisibility(View.VISIBLE);
        }
        // FINISHED hides both the buy buttons and the credentials, USER_BOUGHT shows the
        // credentials instead of the buy buttons, and any other status shows the capacity panel.
        switch (status) {
            case "FINISHED":
                binding.btnParent.setVisibility(GONE);
                binding.userPassParent.setVisibility(GONE);
                break;
            case "USER_BOUGHT":
                binding.btnParent.setVisibility(GONE);
                binding.userPassParent.setVisibility(View.VISIBLE);
                break;
            default:
                binding.capacityParent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void getUserOnlineClasses() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, and
        // a recreated view receives the latest value again.
        subscriptionViewModel.getClassOnlineAccounts().observe(getViewLifecycleOwner(),
                new Observer<Resource<ApiResponse<UserOnlineClassesRes>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<UserOnlineClassesRes>> apiResponseResource) {
                        switch (apiResponseResource.getStatus()) {
                            case LOADING:
                                Timber.d("getClassOnlineAccounts ::: Loading");
                                binding.looadinfView.setVisibility(View.VISIBLE);
                                break;
                            case SUCCESS:
                                binding.looadinfView.setVisibility(GONE);
                                Timber.d("getClassOnlineAccounts ::: SUCCESS %s", apiResponseResource);
                                // The account list must be non-null or requireNonNull throws. An
                                // account counts as bought when its classonline_id, as a string,
                                // equals dataClass's id (for example 42 matches "42"). If several
                                // match, the last one's credentials remain on screen.
                                for (BoughtOnlineClassesRes res : Objects.requireNonNull(apiResponseResource.getData().getData().getClassaccounts())) {
                                    if (res.getClassonline_id().toString().equals(dataClass.getId())) {
                                        userBought = true;
                                        binding.buyCourseBtn.setVisibility(GONE);
                                        binding.btnParent.setVisibility(GONE);
                                        binding.userPassParent.setVisibility(View.VISIBLE);
                                        binding.endTimeParent.setVisibility(GONE);
                                        binding.capacityParent.setVisibility(GONE);
                                        // Credentials are filled only when published is exactly
                                        // "1"; otherwise the credentials panel is hidden even
                                        // though the class is owned.
                                        if (dataClass.getPublished().equals("1")) {
                                            binding.usernameText.setText(res.getUseronline());
                                            binding.passwordText.setText(res.getUserpass());
                                            binding.linkClassText.setText(res.getAccessslink());
                                        } else {
                                            binding.userPassParent.setVisibility(GONE);
                                        }
                                        Timber.d("publish_book_status :::: %s", dataClass.getPublished());
                                        // setData, called after this loop, writes
                                        // teacherDescription and both teacher name fields again
                                        // from dataClass.
                                        try {
                                            binding.teacherDescription.setText(res.getClassonline().getDescription());
                                            binding.teacherName.setText(res.getTeacher().getText());
                                            binding.name.setText(res.getTeacher().getText());
                                            binding.discount.setText(getString(R.string.str_discount, res.getClassonline().getDiscount().toString()));
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                // setData runs whether or not any account matched. A
                                // ParseException from it finishes the whole host activity, not
                                // just this fragment.
                                try {
                                    setData();
                                } catch (ParseException e) {
                                    requireActivity().finish();
                                }
                                break;
                            case ERROR:
                                Timber.d("getClassOnlineAccounts ::: ERROR");
                                binding.looadinfView.setVisibility(GONE);
                                try {
                                    // An account lookup failure still shows the class details from
                                    // the arguments.
                                    setData();
                                } catch (ParseException e) {
                                    requireActivity().finish();
                                }
                                break;
                        }
                    }
                });
    }

    private void getArgs() {
        try {
            // requireArguments throws when there is no argument bundle, and the catch below then
            // sets status to FOR_BUY and leaves dataClass null.
            status = requireArguments().getString("STATUS", "FOR_BUY");
            if (getArguments() != null) {
                dataClass = requireArguments().getParcelable("ONLINE_CLASS_DATA");
                Timber.d("ONLINE_CLASS_DATA :::: :: %s", dataClass.getTeacherName());
            } else {
                Timber.d("ONLINE_CLASS_DATA NULL");
            }
        } catch (Exception e) {
            // Any exception in this method, including one from the log line, falls back to
            // FOR_BUY.
            status = "FOR_BUY";
        }
    }

    private void onClickListeners() {
        // Navigates through the parent fragment's NavController, passing the id, the title and the
        // accepted discount code, which may be null.
        binding.buyCourseBtn.setOnClickListener(view -> {
            Bundle bunde = new Bundle();
            bunde.putString("ID", dataClass.getId());
            bunde.putString("CLASS_NAME", dataClass.getTitle());
            bunde.putString("DISCOUNT_CODE", discountCode);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.buyOnlineClassFragment, bunde);
        });

        binding.usernameBtn.setOnClickListener(view -> {
            // Each copy button copies the text currently displayed, so it copies whatever the last
            // matching account set, or the layout's default text.
            clip = ClipData.newPlainText("USERNAME", binding.usernameText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireActivity(), getString(R.string.username_copied), Toast.LENGTH_SHORT).show();
        });
        binding.passwordBtn.setOnClickListener(view -> {
            clip = ClipData.newPlainText("PASSWORD", binding.passwordText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireActivity(), getString(R.string.password_copied), Toast.LENGTH_SHORT).show();
        });
        binding.linkClassBtn.setOnClickListener(view -> {
            clip = ClipData.newPlainText("LINK", binding.linkClassText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireActivity(), getString(R.string.link_copied), Toast.LENGTH_SHORT).show();
        });
        // Opens the displayed link text as a URI through an ACTION_VIEW intent.
        binding.linkClassText.setOnClickListener(view -> {
            String url = binding.linkClassText.getText().toString();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
        binding.finalBuyClassBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Only reveals the final purchase panel; no request is made here.
                binding.finalBuyClassParent.setVisibility(View.VISIBLE);
            }
        });

        binding.submitCodeText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void onClick(View v) {

                // An empty code shows a toast and returns without sending a request.
                if (binding.code.getText().toString().isEmpty()) {
                    Toast.makeText(requireContext(), "کد تخفیفی وارد نشده!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The class id must be a numeric string for parseInt. Each tap sends a new request
                // and registers another observer.
                subscriptionViewModel.buyOnlineClass(Integer.parseInt(dataClass.getId()), binding.code.getText().toString())
                        .observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<BuyClassRes>>>() {
                            @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
                            @Override
                            public void onChanged(Resource<ApiResponse<BuyClassRes>> apiResponseResource) {
                                switch (apiResponseResource.getStatus()) {
                                    case LOADING:
                                        binding.discountLoading.setVisibility(View.VISIBLE);
                                        break;

                                    case SUCCESS:
                                        try {
                                                // The code is rejected when the quoted discount is 0
                                                // or has no discount_id. Any exception, such as a
                                                // missing factor, is reported as an invalid code
                                                // too.
                                                if (apiResponseResource.getData().getData().getFactor().getDiscount() == 0 ||
                                                        apiResponseResource.getData().getData().getFactor().getDiscount_id() == null) {
                                                    Toast.makeText(requireContext(), "کد تخفیف نا معتبر است!", Toast.LENGTH_SHORT).show();
                                                }else {
                                                    DecimalFormat df = new DecimalFormat("###,###");
                                                    // Recovers the list price from membershipPrice as
                                                    // setData formatted it, by stripping the toman label
                                                    // and the commas. For example, a text of 120,000
                                                    // gives 120000; with a quoted price of 90000,
                                                    // finalDiscount shows 30,000 and finalPriceBuy shows
                                                    // 90,000.
                                                    int price = Integer.parseInt(binding.membershipPrice.getText().toString().replace(getString(R.string.toman), "").replace(",", "").trim());

                                                    binding.finalDiscount.setText(getString(R.string.str_toman,
                                                            df.format((price - apiResponseResource.getData().getData().getFactor().getPrice().longValue()))));
                                                    binding.finalPriceBuy.setText(getString(R.string.str_toman,
                                                            df.format(( apiResponseResource.getData().getData().getFactor().getPrice()))));
                                                    // The code is kept only after the server quote
                                                    // accepts it.
                                                    discountCode= binding.code.getText().toString();
                                                    Toast.makeText(requireContext(), "تخفیف اعمال شد.", Toast.LENGTH_SHORT).show();
                                                }

                                        } catch (Exception e) {
                                            Toast.makeText(requireContext(), "کد تخفیف نا معتبر است!", Toast.LENGTH_SHORT).show();
                                        }
                                        // Reached on both outcomes of the try, so the spinner
                                        // always stops after a SUCCESS response.
                                        binding.discountLoading.setVisibility(GONE);
                                        break;
                                    case ERROR:
                                        binding.discountLoading.setVisibility(GONE);
                                        Toast.makeText(requireContext(), getString(R.string.sth_wrong), Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        });

            }
        });
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void setData() throws ParseException {
        activityMainBinding.toolbar.setTitle(requireContext().getString(R.string.str_class, dataClass.getTitle()));
        binding.startDateClass.setText(appUtil.GeoToJalali(dataClass.getStartDateClass()));
        binding.deadLine.setText(appUtil.GeoToJalali(dataClass.getRegDateDeadline()));
        binding.periodOfTime.setText(getString(R.string.str_hours, dataClass.getClassTime()));
        binding.classCapecity.setText(getString(R.string.person, String.valueOf(dataClass.getCapacity())));
        binding.teacherDescription.setText(dataClass.getTeacherDescription());
        try {
            binding.name.setText(dataClass.getTeacherName().getText());
            binding.teacherName.setText(dataClass.getTeacherName().getText());
        } catch (Exception e) {
        }
        DecimalFormat df = new DecimalFormat("###,###");
        // Adds grouping commas, for example "120000" becomes "120,000".
        String price = df.format(Integer.valueOf(dataClass.getPrice()));
        Timber.d("DATA_CLASS_ARGS :::::::: %s", "price");
        if (!dataClass.getDiscount().equals("0")) {
            // Price after applying the percentage discount
            int priceFInal = Integer.parseInt(dataClass.getPrice()) * ((100 - Integer.parseInt(dataClass.getDiscount()))) / 100;
            // A 100 percent discount gives 0 and shows the free label.
            if (priceFInal == 0) {
                binding.finalPrice.setText(getString(R.string.free));
            } else {
                binding.finalPrice.setText(binding.getRoot().getContext().getString(R.string.str_toman, df.format(priceFInal)));
            }
            binding.finalPriceBuy.setText(binding.getRoot().getContext().getString(R.string.str_toman, df.format(priceFInal)));
            binding.priceDis.setText(binding.getRoot().getContext().getString(R.string.str_toman, price));
            binding.priceDis.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.membershipPrice.setText(binding.getRoot().getContext().getString(R.string.str_toman, price));
            binding.membershipPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Strips the commas again to get the numeric list price; 120000 minus 90000 shows
            // 30,000 as the discount amount.
            int priceDis = Integer.parseInt(price.replace(",", "").trim()) - priceFInal;
            binding.finalDiscount.setText(binding.getRoot().getContext().getString(R.string.str_toman, df.format(priceDis)));
            binding.discount.setText(getString(R.string.str_discount,dataClass.getDiscount().toString()));
        } else {
            // DecimalFormat renders zero as "0", so a zero price shows the free label.
            if (Objects.equals(price, "0")) {
                binding.finalPrice.setText(getString(R.string.free));
            } else {
                binding.finalPrice.setText(binding.getRoot().getContext().getString(R.string.str_toman, price));
            }
            binding.finalPriceBuy.setText(binding.getRoot().getContext().getString(R.string.str_toman, price));
            binding.membershipPrice.setText(binding.getRoot().getContext().getString(R.string.str_toman, price));
            binding.priceDis.setVisibility(GONE);
        }
        // Lists the class sessions from getProgram vertically.
        ClassTimeAdapter classTimesAdapter = new ClassTimeAdapter(dataClass.getProgram());
        binding.classTimeRcv.setAdapter(classTimesAdapter);
        binding.classTimeRcv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // With no image, the avatar keeps whatever the layout set.
        if (dataClass.getImage() != null) {
            Glide.with(binding.getRoot().getContext())
                    .load(binding.getRoot().getContext().getString(R.string.base_url, dataClass.getImage()))
                    .into(binding.avatarImage);
        }
    }
}
