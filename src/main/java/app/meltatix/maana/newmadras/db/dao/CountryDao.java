package app.meltatix.maana.newmadras.db.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.meltatix.maana.newmadras.db.entity.CountryEntity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Country list access. insertCountries runs the raw statement it is given.
 */
public interface CountryDao {

    LiveData<List<CountryEntity>> findAllCountries();

    Single<List<Integer>> insertCountries(SupportSQLiteQuery query);
}
