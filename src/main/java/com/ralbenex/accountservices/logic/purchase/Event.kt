/* A one-shot event of the subscription screen (SubscriptionViewModel.eventFlow). */
package com.ralbenex.accountservices.logic.purchase

interface Event
