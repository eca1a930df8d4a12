/*
 * Defers a query-interceptor callback so it can run later as a Runnable. The constructor captures
 * the interceptor database, the query and its program along with an int variant. run then hands
 * all three, unchanged, to one of two static QueryInterceptorDatabase methods.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class InterceptedQueryRunner implements Runnable {
	/**
	 * Only 0 is tested for; every other value, positive or negative, takes the default branch.
	 */
	public final int variant;
	public final QueryInterceptorDatabase queryInterceptorDatabase;
	public final SupportSQLiteQuery sqLiteQuery;
	public final QueryInterceptorProgram interceptorProgram;

	public InterceptedQueryRunner(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery sqLiteQuery, QueryInterceptorProgram interceptorProgram, int variant) {
		this.variant = variant;
		this.queryInterceptorDatabase = queryInterceptorDatabase;
		this.sqLiteQuery = sqLiteQuery;
		this.interceptorProgram = interceptorProgram;
	}

	@Override
	public final void run() {
		// The variant picks which of the two interceptor callbacks handles the query.
		switch (variant) {
			default:
				QueryInterceptorDatabase.뎨됫땔땵땃돳듰땩됐뎰둥된돴딻딟땥딀둥뒤땁뎰땦땦될땮드딎땄뎻땨땣돝땔드뒹딀뎻뎬땫디땦땮땡둥딤딎됴딠뒵땬딸뒷딁둬듌땝땀땄땄딸듐땵둔딸딜뎨뎻뒀딨둥듸뎹됐딹땳땡듰득뎹두딝뒛땹돼뒷땐돤뒾듨둡땀딃땭땀돨뎬딃뎨땝돵딀됩뎰뒹땠뒷딅딝뎨뎠뎹딹딃돴뎡딄돸듬딃둠돶득뒝땔뎽땠딁됨뒬딻(queryInterceptorDatabase, sqLiteQuery, interceptorProgram);
				break;
			// Variant 0 takes this second method, while a variant of 1 or -1 lands in default
			// above.
			case 0:
				QueryInterceptorDatabase.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(queryInterceptorDatabase, sqLiteQuery, interceptorProgram);
				break;
		}
	}
}
