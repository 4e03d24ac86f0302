/*
 * Binds a list of online classes into cards showing the title, weekday schedule, price with any
 * percentage discount, teacher image and a full-capacity state. The login flag given to the
 * adapter is copied into each ViewHolder when the holder is created, so later changes to the
 * public userIsLogin field reach only holders created afterwards. Tapping a card opens the course
 * details screen with the class as the ONLINE_CLASS_DATA parcelable, but only when the user is
 * logged in and the capacity is nonzero.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import static android.view.View.GONE;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ItemSelectClassBinding;
import app.meltatix.maana.newmadras.api.response.ClassProgram;
import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

import timber.log.Timber;

public class OnlineClassAdapter extends RecyclerView.Adapter<OnlineClassAdapter.ViewHolder> {

    /**
     * Kept by reference, so getItemCount and binding follow later changes to the caller's list.
     */
    private final List<ClassOnlineRes> list;
    public Boolean userIsLogin;

    public OnlineClassAdapter(List<ClassOnlineRes> list, Boolean userIsLogin) {
        this.list = list;
        this.userIsLogin = userIsLogin;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemSelectClassBinding binding;
        /**
         * A snapshot of the adapter's flag, taken when the holder is made; it must be non-null
         * because the click handler unboxes it.
         */
        Boolean userIsLogin;

        public ViewHolder(@NonNull ItemSelectClassBinding binding, Boolean userIsLogin) {
            super(binding.getRoot());
            this.binding = binding;
            this.userIsLogin = userIsLogin;
        }

        @SuppressLint("SetTextI18n")
        public void bindData(ClassOnlineRes data) {
            binding.title.setText(data.getTitle());
            DecimalFormat df = new DecimalFormat("###,###");
            // The price must be an integer string or Integer.valueOf throws; 120000 becomes
            // "120,000".
            String price = df.format(Integer.valueOf(data.getPrice()));
            String day = "";
            if (data.getProgram() != null) {
                // Each program entry appends the label for its day code "0" to "6", in list order,
                // each label ending in the same two-character separator; any other code adds
                // nothing.
                for (ClassProgram program : data.getProgram()) {
                    switch (program.getDayofweek()) {
                        case "6":
                            day += "جمعه، ";
                            break;
                        case "5":
                            day += "پنح شنبه، ";
                            break;
                        case "4":
                            day += "چهارشنبه، ";
                            break;
                        case "3":
                            day += "سه شنبه، ";
                            break;
                        case "2":
                            day += "دوشنبه، ";
                            break;
                        case "1":
                            day += "یک شنبه، ";
                            break;
                        case "0":
                            day += "شنبه، ";
                            break;
                    }
                }
            }
            // Drop the trailing separator
            if (day.length() > 0)
                day = day.substring(0, day.length() - 2);
            // The same schedule text fills both time views; only one of their parents is shown,
            // depending on the discount branch below.
            binding.classTime.setText(day);
            binding.classTime2.setText(day);
            // With a discount, price "120000" and discount "25" give 120000 * 75 / 100 = 90000 as
            // the shown price, with 120,000 struck through; discount "100" gives 0 and shows the
            // free label.
            if (!data.getDiscount().equals("0")) {
                int priceFInal = Integer.parseInt(data.getPrice()) * (100 - Integer.parseInt(data.getDiscount())) / 100;
                if (priceFInal > 0) {
                    binding.price.setText(binding.getRoot().getContext().getString(R.string.str_toman,
                            df.format(priceFInal)));
                } else {
                    binding.price.setText(binding.getRoot().getContext().getString(R.string.free));
                }
                binding.priceDiscount.setText(binding.getRoot().getContext().getString(R.string.str_toman, price));
                binding.priceDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.classTimeParent.setVisibility(GONE);
                binding.priceDiscount.setVisibility(View.VISIBLE);
                binding.subParent.setVisibility(View.VISIBLE);
            } else {
                binding.classTimeParent.setVisibility(View.VISIBLE);
                // Without a discount, the raw price string "0" shows the free label.
                if (!data.getPrice().equals("0")) {
                    binding.price.setText(
                            binding.getRoot().getContext().getString(R.string.str_toman, price));
                } else {
                    binding.price.setText(binding.getRoot().getContext().getString(R.string.free));
                }
                binding.priceDiscount.setVisibility(GONE);
                binding.subParent.setVisibility(GONE);
            }

            Timber.d("IMAGE_TEACHER_NULL %s", data.getProgram());
            // A null or empty image path shows a placeholder icon on a tinted background instead
            // of loading.
            if (data.getImage() == null || data.getImage().isEmpty()) {
                binding.image.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.primary200_maana));
                binding.image.setImageResource(R.drawable.user_solid);
            } else {
                Glide.with(binding.getRoot().getContext())
                        .load(binding.getRoot().getContext().getString(R.string.base_url, data.getImage()))
                        .into(binding.image);
            }

            // Zero capacity switches the card to its full state.
            if (data.getCapacity() == 0) {
                setFullCapacity();
            } else {
                binding.fullCapacity.setVisibility(GONE);
                binding.arrowLeft.setVisibility(View.VISIBLE);
                binding.priceParent.setVisibility(View.VISIBLE);
                // Holders are recycled, so the red filter applied by setFullCapacity for an
                // earlier full class must be cleared here, or it would stay on this card.
                if (binding.parent.getBackground() != null)
                    binding.parent.getBackground().clearColorFilter();
            }
            // Set again on every bind so the listener captures the current item's data.
            binding.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Timber.d("APPUTLSTATUSLOGIN %s", userIsLogin);
                    if (userIsLogin) {
                        if (data.getCapacity() != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ONLINE_CLASS_DATA", data);
                            Navigation.findNavController(view).navigate(R.id.courseDetailsFragment, bundle);
                        } else {
                            Toast.makeText(binding.getRoot().getContext(),"ظرفیت تکمیل است.",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(itemView.getContext(),
                                binding.getRoot().getContext().getString(R.string.snack_login_first),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Shows the full label, hides the arrow and the price, and tints the card background red
         * with SRC_ATOP; the parent view must have a background.
         */
        private void setFullCapacity() {
            binding.fullCapacity.setVisibility(View.VISIBLE);
            binding.arrowLeft.setVisibility(GONE);
            binding.priceParent.setVisibility(GONE);
            binding.parent.getBackground().setColorFilter(
                    binding.getRoot().getContext().getResources().getColor(R.color.redBorder),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    @NonNull
    @Override
    public OnlineClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the item view itself.
        ItemSelectClassBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_select_class, parent,
                false);
        return new ViewHolder(binding, userIsLogin);
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineClassAdapter.ViewHolder holder,
                                 int position) {
        // Each bind passes the holder the item at its position.
        holder.bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
