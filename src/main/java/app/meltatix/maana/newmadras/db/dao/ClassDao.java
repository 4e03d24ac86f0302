/*
 * Room DAO for table_class, laid out like the book DAO: LiveData reads re-emit on table changes,
 * and Single methods handle inserts, updates, deletes and paging. No in_collection filter applies
 * here, so every row counts as one of the user's classes.
 */
package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.meltatix.maana.newmadras.db.entity.ClassEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface ClassDao {

    @Query("SELECT * FROM table_class where id = :classId")
    LiveData<ClassEntity> findClassById(Integer classId);


    @Query("SELECT * FROM table_class ORDER BY name ASC")
    LiveData<List<ClassEntity>> findAllClasses(); //نمایش کلاس به همراه کتاب های دانلود شده از طریق نخی

    @Query("SELECT * FROM table_class ORDER BY date_added DESC LIMIT :limit")
    LiveData<List<ClassEntity>> findMyClassesLimited(Integer limit);

    /**
     * Pages are sorted by name, while the limited list sorts by date_added; offset "0" with size
     * "10" returns the first ten rows.
     */
    @Query("SELECT * FROM table_class ORDER BY name ASC LIMIT :pageKey, :pageSize")
    Single<List<ClassEntity>> findMyClassesByPage(String pageKey, String pageSize);

    /**
     * A count of zero maps to false and any other count to true.
     */
    @Query("SELECT COUNT(*) FROM table_class WHERE id = :classId")
    LiveData<Boolean> classExists(Integer classId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertClass(ClassEntity classEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Single<Integer> updateClass(ClassEntity classEntity);

    @Delete()
    Single<Integer> deleteClass(ClassEntity classEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertClasses(List<ClassEntity> classes);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Single<Integer> updateClasses(List<ClassEntity> classesList);

    @Delete()
    Single<Integer> deleteClasses(List<ClassEntity> classes);

    /**
     * With no WHERE clause this empties the whole table, and the Single emits the number of rows
     * removed.
     */
    @Query("DELETE FROM table_class")
    Single<Integer> deleteAllRows();

}
