/*
 * Stand-in for the Aliyun number-auth SDK's AuthRegisterXmlConfig(.Builder) (not served; needs a SIM): a
 * custom layout for the authorization page.
 */
package com.mobile.auth.gatewayauth;

public class AuthRegisterXmlConfig {
    final int layoutId;
    final Object delegate;

    AuthRegisterXmlConfig(int layoutId, Object delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public static class Builder {
        private int layoutId;
        private Object delegate;

        public Builder setLayout(int layoutId, Object delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutId, delegate);
        }
    }
}
