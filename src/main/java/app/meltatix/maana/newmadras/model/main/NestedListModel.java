package app.meltatix.maana.newmadras.model.main;

import app.meltatix.maana.newmadras.api.response.CategoryResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;

import java.util.List;

/**
 * A section of a main list: its row type, title and sort order, and the classes, books or
 * categories it shows. id, a number as text, is what the section is about (for example the level
 * of a buy button).
 */
public class NestedListModel {
    BaseListType type;
    String title;
    Integer order = 0;
    String id;
    List<ClassModel> classList;
    List<BookEntity> bookList;
    List<CategoryResponse.Data> categoryList;

    public NestedListModel(BaseListType type, String title) {
        this.type = type;
        this.title = title;
    }

    public NestedListModel(BaseListType type, String title, Integer order) {
        this(type, title);
        this.order = order;
    }

    public NestedListModel(BaseListType type, String title, String id, Integer order) {
        this(type, title, order);
        this.id = id;
    }

    public BaseListType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public List<ClassModel> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassModel> classList) {
        this.classList = classList;
    }

    public List<BookEntity> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookEntity> bookList) {
        this.bookList = bookList;
    }

    public List<CategoryResponse.Data> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryResponse.Data> categoryList) {
        this.categoryList = categoryList;
    }
}
