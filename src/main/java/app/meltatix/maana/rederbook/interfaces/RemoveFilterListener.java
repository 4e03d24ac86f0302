/*
 * Callback asking to remove a filter, with a string giving its kind.
 */
package app.meltatix.maana.rederbook.interfaces;

import app.meltatix.maana.hozebook.models.FilterModel;

public interface RemoveFilterListener {

    void onRemoveFilter(FilterModel filter, String kind);
}
