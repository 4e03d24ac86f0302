/*
 * Holds a MutableLiveData that is set to null at construction and hands it out as read-only
 * LiveData.
 */
package app.meltatix.maana.newmadras.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class AbsentLiveData<T> {
    MutableLiveData<T> liveData;
    public AbsentLiveData() {
        liveData = new MutableLiveData<>();
        liveData.setValue(null);
    }

    public LiveData<T> asLiveData(){
        return liveData;
    }
}
