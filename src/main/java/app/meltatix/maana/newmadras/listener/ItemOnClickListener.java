package app.meltatix.maana.newmadras.listener;

import app.meltatix.maana.newmadras.base.BaseListType;

/**
 * Two click callbacks, one for the item itself and one for its options, each given list type,
 * position, id, title and image.
 */
public interface ItemOnClickListener {
    void onParentClick(BaseListType listType, Integer position, Integer id, String title, String image);

    void onOptionClick(BaseListType listType,Integer position, Integer id, String title, String image);
}
