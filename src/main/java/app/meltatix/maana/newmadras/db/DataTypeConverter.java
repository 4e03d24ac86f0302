/*
 * Room type converters that store model objects and lists as JSON text columns with Gson and parse
 * them back when read. Each type has a pair of methods: a toX method that parses the stored string
 * and an XToString method that serialises. A TypeToken supplies the full generic type that an
 * erased List cannot carry. A null column reads as an empty value rather than null. Writing a null
 * value stores the text "null", which reads back as null.
 */
package app.meltatix.maana.newmadras.db;

import androidx.room.TypeConverter;

import app.meltatix.maana.models.LeitnerTag;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.newmadras.model.main.classes.CourseClassBookModel;
import app.meltatix.maana.newmadras.model.main.classes.CourseClassModel;
import app.meltatix.maana.newmadras.model.main.classes.CourseClassSessionModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class DataTypeConverter {

    @TypeConverter
    public static List<HighlightTagModel> toTagList(String data) {
        Gson gson = new Gson();
        // A null column returns Collections.emptyList(), which is immutable, so callers that add
        // to the result get UnsupportedOperationException.
        if (data == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass captures List<HighlightTagModel>; with a raw List type
        // Gson would build map objects instead of tag models.
        Type listType = new TypeToken<List<HighlightTagModel>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    /**
     * A null list is written as the text "null", not SQL NULL, so toTagList gets a non-null string
     * and returns null instead of an empty list.
     */
    @TypeConverter
    public static String tagListToString(List<HighlightTagModel> tagModels) {
        Gson gson = new Gson();
        return gson.toJson(tagModels, new TypeToken<List<HighlightTagModel>>() {
        }.getType());
    }

    /**
     * Uses the same null handling and TypeToken pattern as toTagList, applied to Leitner tags.
     */
    @TypeConverter
    public static List<LeitnerTag> toLeitnerTagList(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<LeitnerTag>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }


    @TypeConverter
    public static String leitnerTagListToString(List<LeitnerTag> tagModels) {
        Gson gson = new Gson();
        return gson.toJson(tagModels,new TypeToken<List<LeitnerTag>>() {
        }.getType());
    }

    /**
     * Unlike the list readers, a null column yields a new CourseClassModel from its no-arg
     * constructor, so a missing value becomes a default object.
     */
    @TypeConverter
    public static CourseClassModel toCourseClassModel(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new CourseClassModel();
        }
        Type type = new TypeToken<CourseClassModel>() {
        }.getType();
        return gson.fromJson(data, type);
    }


    /**
     * Gson writes the model's non-transient fields as one JSON object, so the whole class, nested
     * values included, sits in a single column.
     */
    @TypeConverter
    public static String courseClassModelToString(CourseClassModel courseClassModel) {
        Gson gson = new Gson();
        return gson.toJson(courseClassModel, new TypeToken<CourseClassModel>() {
        }.getType());
    }

    /**
     * Reads the session list; a null column gives an immutable empty list, as the tag readers do.
     */
    @TypeConverter
    public static List<CourseClassSessionModel> toCourseClassSessionModelList(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<CourseClassSessionModel>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String courseClassSessionModelListToString(List<CourseClassSessionModel> courseClassSessionModels) {
        Gson gson = new Gson();
        return gson.toJson(courseClassSessionModels, new TypeToken<List<CourseClassSessionModel>>() {
        }.getType());
    }

    /**
     * Reads the book list with the same null and TypeToken handling as the session list reader.
     */
    @TypeConverter
    public static List<CourseClassBookModel> toCourseClassBookModelList(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<CourseClassBookModel>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String courseClassBookModelListToString(List<CourseClassBookModel> courseClassBookModels) {
        Gson gson = new Gson();
        return gson.toJson(courseClassBookModels, new TypeToken<List<CourseClassBookModel>>() {
        }.getType());
    }

}
