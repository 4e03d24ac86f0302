/*
 * Provides the onboarding pages as `LiveData`. `getIntros` builds a fixed list of four
 * `IntroModel` entries, each with a drawable icon, a title and a two-line subtitle, and wraps the
 * list in a fresh `MutableLiveData`. The class keeps no state.
 */
package app.meltatix.maana.newmadras.vm.intro;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.IntroModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class IntroViewModel extends ViewModel {


    @Inject
    public IntroViewModel() {

    }

    /**
     * Each call builds a new list and a new `LiveData`, so observers of an earlier result never
     * see later calls; callers should observe the returned object.
     */
    public LiveData<List<IntroModel>> getIntros() {
        MutableLiveData<List<IntroModel>> data = new MutableLiveData<>();

        // Pages appear in the order they are added, from `start_1` to `start_4`.
        List<IntroModel> list = new ArrayList<>();

        IntroModel model1 = new IntroModel();
        model1.setIcon(R.drawable.start_1);
        model1.setTitle("ذخیره ابری اطلاعات");
        // The `\n` in each subtitle splits it across two lines when it is displayed.
        model1.setSubTitle("دسترسی به دوره ها\nهمه جا و همه وقت");
        list.add(model1);

        IntroModel model2 = new IntroModel();
        model2.setIcon(R.drawable.start_2);
        model2.setTitle("ابزار های یادگیری");
        model2.setSubTitle("یادگیری عمیق به وسیله \nیادداشت برداری و نشانه گذاری دقیق");
        list.add(model2);

        IntroModel model3 = new IntroModel();
        model3.setIcon(R.drawable.start_3);
        model3.setTitle("استفاده آفلاین و بدون اینترنت");
        model3.setSubTitle("دسترسی به همه اطلاعات\nبدون اتصال به اینترنت");
        list.add(model3);

        IntroModel model4 = new IntroModel();
        model4.setIcon(R.drawable.start_4);
        model4.setTitle("درس گفتار");
        model4.setSubTitle("گوش دادن  شرح صوتی کتاب ها\nدر کنار متن انتخابی");
        list.add(model4);

        // `setValue` must run on the main thread, so `getIntros` may only be called from the main
        // thread; the value is set before returning, so a new observer gets the list at once.
        data.setValue(list);

        return data;
    }

}
