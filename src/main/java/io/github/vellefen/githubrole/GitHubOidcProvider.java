/*
 * Java-side proxy for a JavaScript construct that stands for an account's GitHub OIDC provider; it
 * holds no state in Java. The public constructor has the jsii engine create the JavaScript object.
 * The static fields and forAccount read or call static members of the JavaScript class, and
 * getProviderArn reads a property of the object.
 */
package io.github.vellefen.githubrole;

/**
 * A construct representing GitHub OIDC provider for an account.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-github-role.GitHubOidcProvider")
public class GitHubOidcProvider extends software.amazon.awscdk.core.Construct implements io.github.vellefen.githubrole.IGitHubOidcProvider {

    /**
     * Used by the jsii runtime to wrap an object that already exists on the JavaScript side.
     */
    protected GitHubOidcProvider(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass skip creation in the base class and create the JavaScript object itself, as
     * the public constructor does.
     */
    protected GitHubOidcProvider(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * The domain part of the GitHub OIDC endpoint.
     */
    public static final java.lang.String DOMAIN = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.githubrole.GitHubOidcProvider.class, "DOMAIN", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    /**
     * GitHub OIDC's thumbprint.
     */
    public static final java.lang.String THUMBPRINT = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.githubrole.GitHubOidcProvider.class, "THUMBPRINT", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    public GitHubOidcProvider(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id) {
        // JSII mode delays creation so that createNewObject can bind this Java instance to the new
        // JavaScript object. A null scope or id throws NullPointerException before createNewObject
        // is called.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    /**
     * Return the GitHubOIDCProvider for the given account.
     */
    @org.jetbrains.annotations.NotNull
    public static io.github.vellefen.githubrole.IGitHubOidcProvider forAccount(@org.jetbrains.annotations.Nullable final java.lang.String account) {
        // Both overloads call the same static JavaScript method. This one passes the account,
        // possibly null, as its only argument, while the other passes an empty argument array.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(io.github.vellefen.githubrole.GitHubOidcProvider.class, "forAccount", software.amazon.jsii.NativeType.forClass(io.github.vellefen.githubrole.IGitHubOidcProvider.class), new Object[] { account });
    }

    /**
     * Return the GitHubOIDCProvider for this account.
     */
    @org.jetbrains.annotations.NotNull
    public static io.github.vellefen.githubrole.IGitHubOidcProvider forAccount() {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(io.github.vellefen.githubrole.GitHubOidcProvider.class, "forAccount", software.amazon.jsii.NativeType.forClass(io.github.vellefen.githubrole.IGitHubOidcProvider.class), new Object[] {  });
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String getProviderArn() {
        // Read from the JavaScript object on each call, not cached in Java.
        return software.amazon.jsii.Kernel.get(this, "providerArn", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }
}
