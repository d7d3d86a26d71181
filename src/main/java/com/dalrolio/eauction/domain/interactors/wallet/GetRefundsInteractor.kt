/*
 * Loads the refund history from the user repository without any caller input. It returns the list
 * wrapped as Success, or Fail holding the caught Throwable if the call throws.
 */
package com.dalrolio.eauction.domain.interactors.wallet

import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class GetRefundsInteractor @Inject constructor(private val userRepository: UserRepository):Interactor<Unit, CompleteResult<List<RefundItemVO>>> {
         override suspend operator fun invoke(input: Unit):CompleteResult<List<RefundItemVO>>{
             return try {
                 // The repository's parameter is always given null here, because the Unit input
                 // carries nothing to pass on.
                 val data=userRepository.getRefundHistory(null)
                 Success(data)
             }catch (t:Throwable){
                 t.printStackTrace()
                 Fail(t)
             }
         }
}
