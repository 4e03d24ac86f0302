package app.meltatix.maana.buybook;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Access to the myketDetail table. Every call returns a Single that runs when subscribed.
 */
public interface MyketDetailDao {

    Single<Long> insertBazarDetail(BazarDetailEntity myketDetailEntity);

    Single<Integer> deleteBazarDetailAfterCheck(BazarDetailEntity myketDetailEntity);

    Single<List<BazarDetailEntity>> syncBazarDetail();
}
