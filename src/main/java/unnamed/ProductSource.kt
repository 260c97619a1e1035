/*
 * Where the Compose membership page's products come from (MemComposeViewModel.productSource): the
 * view model binds its lazily made LoginGateway (GatewayInitializer) to it before each reload.
 */
package unnamed

class ProductSource {
    var gateway: LoginGateway? = null

    fun bind(gateway: LoginGateway) {
        this.gateway = gateway
    }
}

class LoginGateway

class GatewayInitializer(val kind: Int) : () -> LoginGateway {
    override fun invoke(): LoginGateway = LoginGateway()
}
