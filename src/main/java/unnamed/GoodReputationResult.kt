/* The rating-prompt config answer of RemoteService.getGoodReputation: {code, msg, data: GoodReputationBean}. */
package unnamed

import com.ralbenex.accountservices.grade.GoodReputationBean
import com.ralbenex.accountservices.remote.bean.BaseModelV2

class GoodReputationResult(val data: GoodReputationBean? = null) : BaseModelV2()
