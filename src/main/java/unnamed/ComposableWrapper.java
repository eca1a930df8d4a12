/*
 * Bundles one of several composable calls into a single two-argument function object that takes a
 * Composer and a changed int. The constructor captures a receiver, a scope, a content function and
 * a flags int. Each invoke call adds the Composer and changed value it receives and forwards all
 * six to the static target chosen by switchId. All fields are final, so one instance always
 * dispatches to the same target with the same captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
	/**
	 * Values 0 to 4 each pick a specific target. Any other value, including a negative one, goes
	 * to the default branch.
	 */
	public final int switchId;
	public final Object receiver;
	public final Object scope;
	public final Object content;
	/**
	 * Passed to the target as its own int argument, separate from the changed value that arrives
	 * with each invoke call.
	 */
	public final int flags;
	
	/**
	 * The parameter order is flags then id, the reverse of the field order, so callers must pass
	 * the flags int first.
	 */
	public ComposableWrapper(int flags, int id, Object receiver, Object scope, Object content) {
		this.switchId = id;
		this.receiver = receiver;
		this.scope = scope;
		this.content = content;
		this.flags = flags;
	}
	
	// switchId selects which composable target receives the stored arguments
	@java.lang.Override
	public final Object invoke(Object p1, Object p2) {
		
		switch (this.switchId) {
			case 0: {
				// p1 must be a Composer and p2 a boxed Integer, or the casts throw
				// ClassCastException. A null p2 throws NullPointerException on unboxing.
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (int) p2;
				Object composable = content;
				int i = flags;
				// Here scope and content are passed without casts, so their types are checked only
				// by the target.
				return androidx.compose.runtime.internal.ComposableLambdaImpl.뎨됫땔땵땃돳듰땩됐뎰둥된돴딻딟땥딀둥뒤땁뎰땦땦될땮드딎땄뎻땨땣돝땔드뒹딀뎻뎬땫디땦땮땡둥딤딎됴딠뒵땬딸뒷딁둬듌땝땀땄땄딸듐땵둔딸딜뎨뎻뒀딨둥듸뎹됐딹땳땡듰득뎹두딝뒛땹돼뒷땐돤뒾듨둡땀딃땭땀돨뎬딃뎨땝돵딀됩뎰뒹땠뒷딅딝뎨뎠뎹딹딃돴뎡딄돸듬딃둠돶득뒝땔뎽땠딁됨뒬딻((androidx.compose.runtime.internal.ComposableLambdaImpl) receiver, scope, composable, i, composer, changed);
			}
			case 1: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (int) p2;
				// Cases 1 and 2 need content to be a Function2 and receiver and scope to be of the
				// cast types. Otherwise they throw ClassCastException before reaching the target.
				Function2 content = (kotlin.jvm.functions.Function2) this.content;
				int flags = this.flags;
				return androidx.compose.ui.platform.ComposeViewContext.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((androidx.compose.ui.platform.ComposeViewContext) receiver, (androidx.compose.ui.platform.AndroidComposeView) scope, content, flags, composer, changed);
			}
			case 2: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (int) p2;
				kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
				int flags = this.flags;
				return androidx.compose.ui.platform.CompositionLocalsKt.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠((androidx.compose.ui.node.Owner) receiver, (androidx.compose.ui.platform.UriHandler) scope, content, flags, composer, changed);
			}
			case 3: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (int) p2;
				// The lifecycle cases 3 and 4 expect a Function1 as content instead of a
				// Function2. They differ only in the scope type they cast to.
				kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.content;
				int flags = this.flags;
				return androidx.lifecycle.compose.LifecycleEffectKt.뎨뒋딝뒘땻땭땳뒨돵뒋땡돛딟따뒷땮돴딤딃들땡돸땀뒘돳뎹됩둑딠뒬딤뎸땁뒙뒾딽딄뒷뒘땯도두뎠돸돤뒝돼뒵땳땰딅든뒻뒘땰땯땅뒼돤딃두딁땔듌뒵뎸돷뒘됴딻듔땬돵돼둔땸돨땧돝땲땧땥돛뒼뒋땨돶땮도땁돳듔돳뒈돨딟땨뎹딽둡뒤땐뒘뎡땃땯딐딄뒐땧뒤딹뒬딃땋뎽땮딅뎽뎻딞땡땮뎽뒙듟뎡뎹뒐딁((androidx.lifecycle.LifecycleOwner) receiver, (androidx.lifecycle.compose.LifecycleStartStopEffectScope) scope, content, flags, composer, changed);
			}
			case 4: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (int) p2;
				kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.content;
				int flags = this.flags;
				return androidx.lifecycle.compose.LifecycleEffectKt.뎡딞득땤뒀땝딹땮뒀딝땰듼뎽뒤뎽듸딃됴땰딌돼뒷딠듰뎰딀둬듔뒤둣땭땥딻둘뎨땯딽뒻딀뒋뎰땔득뒀둣땳땹뒼땄땠득딜돴땄뒬땟뒻돶땮뒉딌뒬뒙듼따딅듽뒤돸듌땨땯디뎽될딁돳둥돨딐둣둘돴뒨듽딹도땐땐뎡딽땟듸돝뎽따땯둣되땄뒉뒉딄듼딁도뎹돤뒼뒉땬땄딸뒵든뒉땨땃땄딨됩도딐득둑듔딽땵뒛돤((androidx.lifecycle.LifecycleOwner) receiver, (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) scope, content, flags, composer, changed);
			}
			// Reached for every switchId outside 0 to 4.
			default: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (int) p2;
				Function2 composable = (Function2) content;
				int i = flags;
				return androidx.compose.runtime.retain.RetainedValuesStoreRegistry.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫((androidx.compose.runtime.retain.RetainedValuesStoreRegistry) receiver, scope, composable, i, composer, changed);
				
			}
		}
	}
}
