/*
 * Defers handing a database and an SQL string to one of two static callbacks on
 * QueryInterceptorDatabase until run() is called, on whatever thread calls it. The database, the
 * string and the callback choice are all fixed at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryTask implements Runnable {
    public final QueryInterceptorDatabase database;
    public final String sql;
    // Selects which database callback runs with the SQL string.
    public final int kind;

    public QueryTask(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        kind = i;
    database = queryInterceptorDatabase;
    sql = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.뎨돶땰딎땵딃됨드땭두뒹듟땭땧될땤돝땡땟땡득땫땟듌둑듔뒐둔뒨딽땪돵둥뒬돝뒼뒹땻딹둡듔든땐땰땜땠돳땔될땪두땃딄되돸든돵뎬둘땨딀둡땲뎽땬듬딝딃땜뒼됨땤딝돴듽돰듻땲됫듸든둬듰듰듸뒈땳땠뎰딽둬딽뒼딎땃돸돳딠뒷뒛땯듬뎬땅땀되될딅땩땵됨땐땧뎰뎨땥됩뒋됐딟따됐땮뎡돛듰딸뎬뒙돷(database,
                        sql);
                return;
            // Only kind 0 takes the first callback; every other value takes this one.
            default:
                QueryInterceptorDatabase.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(database,
                        sql);
                return;
        }
    }
}
