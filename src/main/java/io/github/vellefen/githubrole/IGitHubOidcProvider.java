package io.github.vellefen.githubrole;

/**
 * A construct representing GitHub OIDC provider for an account.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-github-role.IGitHubOidcProvider")
@software.amazon.jsii.Jsii.Proxy(IGitHubOidcProvider.Jsii$Proxy.class)
public interface IGitHubOidcProvider extends software.amazon.jsii.JsiiSerializable {

    /**
     * The only member. A Java class implementing this interface must supply it or inherit the
     * kernel-backed getter from Jsii$Default.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getProviderArn();

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.githubrole.IGitHubOidcProvider.Jsii$Default {
        /**
         * Constructor that initializes the object based on literal property values passed by the {@link software.amazon.jsii.JsiiObjectRef}.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Wraps an object that lives in the jsii runtime; nothing is read at construction.
            super(objRef);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.lang.String getProviderArn() {
            // Fetched from the runtime on every call, never cached.
            return software.amazon.jsii.Kernel.get(this, "providerArn", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }
    }

    /**
     * Lets implementors inherit a getter that reads providerArn through the kernel instead of
     * writing their own.
     */
    interface Jsii$Default extends io.github.vellefen.githubrole.IGitHubOidcProvider {

        @Override
        @org.jetbrains.annotations.NotNull
        default java.lang.String getProviderArn() {
            return software.amazon.jsii.Kernel.get(this, "providerArn", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }
    }
}
