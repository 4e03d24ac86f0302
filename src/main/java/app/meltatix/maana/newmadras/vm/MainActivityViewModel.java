/*
 * Keeps the main screen's view binding in a LiveData, so observers receive whatever binding was
 * last passed to setBindingMutableLiveData.
 */
package app.meltatix.maana.newmadras.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.databinding.ActivityMainBinding;

public class MainActivityViewModel extends ViewModel {
    private final MutableLiveData<ActivityMainBinding> bindingMutableLiveData = new MutableLiveData<>();

    public MainActivityViewModel() {
    }

    public void setBindingMutableLiveData(ActivityMainBinding activityMainBinding) {
        // LiveData.setValue must be called on the main thread and notifies active observers at
        // once, so call this from UI code.
        bindingMutableLiveData.setValue(activityMainBinding);
    }

    public LiveData<ActivityMainBinding> getBindingMutableLiveData() {
        return bindingMutableLiveData;
    }
}
