package app.meltatix.maana.newmadras.listener;

import app.meltatix.maana.newmadras.base.BaseListType;

/**
 * Provides separate callbacks for clicking an item and clicking its option control.
 */
public interface ItemOnClickListener {
    void onParentClick(BaseListType listType, Integer type, Integer position, String path, String title);

    void onOptionClick(BaseListType listType,Integer typeId, Integer resource, String url, String key);
}
