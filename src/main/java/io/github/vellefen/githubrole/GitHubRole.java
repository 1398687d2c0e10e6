package io.github.vellefen.githubrole;

/**
 * An IAM Role that GitHub Actions can be authenticated via OIDC auth to assume.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-github-role.GitHubRole")
public class GitHubRole extends software.amazon.awscdk.services.iam.Role {

    /**
     * Wraps an existing role reference; no construction happens and no props are used.
     */
    protected GitHubRole(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * For subclasses that create the backing object themselves.
     */
    protected GitHubRole(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public GitHubRole(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.core.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.githubrole.GitHubRoleProps props) {
        // Creation happens only through createNewObject. The null checks run in argument order, so
        // a null scope is reported before a null id or props.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * A builder for {@link GitHubRole}
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.githubrole.GitHubRole> {
        /**
         * scope and id are fixed by create(); every other setting goes through props.
         */
        private final software.amazon.awscdk.core.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.githubrole.GitHubRoleProps.Builder props;

        /**
         * @param scope This parameter is required.
         * @param id This parameter is required.
         */
        public static Builder create(final software.amazon.awscdk.core.Construct scope, final java.lang.String id) {
            // scope and id are not checked here; a null only fails when build() constructs the
            // role.
            return new Builder(scope, id);
        }

        private Builder(final software.amazon.awscdk.core.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Each role builder gets its own props builder, so two role builders never share
            // settings.
            this.props = new io.github.vellefen.githubrole.GitHubRoleProps.Builder();
        }

        /**
         * The OIDC provider that must be used with this IAM role.
         * <p>
         * Get your provider with GitHubOidcProvider.forAccount();
         * 
         * @param provider The OIDC provider that must be used with this IAM role. This parameter is required.
         * @return {@code this}
         */
        public Builder provider(final io.github.vellefen.githubrole.IGitHubOidcProvider provider) {
            // Null is accepted here and a repeated call replaces the earlier value; the required
            // check for provider only runs in build().
            this.props.provider(provider);
            return this;
        }

        /**
         * GitHub repository, can use glob.
         * <p>
         * For example owner/* to allow all repositories of an owner.
         * 
         * @param repository GitHub repository, can use glob. This parameter is required.
         * @return {@code this}
         */
        public Builder repository(final java.lang.String repository) {
            // Stored as given; this builder does not check the glob pattern, and null is accepted
            // until build().
            this.props.repository(repository);
            return this;
        }

        /**
         * A description of the role.
         * 
         * @param description A description of the role. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder description(final java.lang.String description) {
            // Optional; null or never calling this both leave the description out of the
            // serialized props.
            this.props.description(description);
            return this;
        }

        /**
         * A list of ids that the role assumer (Github Action in this case) must specify when assuming this role.
         * <p>
         * Can be arbitrary string, for example AWS codes when working with third-parties.
         * 
         * @param externalIds A list of ids that the role assumer (Github Action in this case) must specify when assuming this role. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder externalIds(final java.util.List<java.lang.String> externalIds) {
            // The caller's list is kept by reference, not copied, so changes made to it before
            // build() are carried into the role.
            this.props.externalIds(externalIds);
            return this;
        }

        /**
         * A list of named policies to inline into this role.
         * <p>
         * These policies will be created with the role, whereas those added by ``addToPolicy`` are added using a separate CloudFormation resource (allowing a way around circular dependencies that could otherwise be introduced). Default: - No policy is inlined in the Role resource.
         * 
         * @param inlinePolicies A list of named policies to inline into this role. These policies will be created with the role, whereas those added by ``addToPolicy`` are added using a separate CloudFormation resource (allowing a way around circular dependencies that could otherwise be introduced). This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder inlinePolicies(final java.util.Map<java.lang.String, ? extends software.amazon.awscdk.services.iam.PolicyDocument> inlinePolicies) {
            // The caller's map is kept by reference, not copied.
            this.props.inlinePolicies(inlinePolicies);
            return this;
        }

        /**
         * A list of managed policies associated with this role.
         * <p>
         * You can add managed policies later using ``addManagedPolicy(ManagedPolicy.fromAwsManagedPolicyName(policyName))``. Default: - No managed policies.
         * 
         * @param managedPolicies A list of managed policies associated with this role. You can add managed policies later using ``addManagedPolicy(ManagedPolicy.fromAwsManagedPolicyName(policyName))``. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder managedPolicies(final java.util.List<? extends software.amazon.awscdk.services.iam.IManagedPolicy> managedPolicies) {
            // The caller's list is kept by reference, not copied.
            this.props.managedPolicies(managedPolicies);
            return this;
        }

        /**
         * The maximum session duration that you want to set for the specified role.
         * 
         * @param maxSessionDuration The maximum session duration that you want to set for the specified role. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder maxSessionDuration(final software.amazon.awscdk.core.Duration maxSessionDuration) {
            // Optional; null leaves the field out of the serialized props.
            this.props.maxSessionDuration(maxSessionDuration);
            return this;
        }

        /**
         * The path associated with this role.
         * <p>
         * For information about IAM paths, see Friendly Names and Paths in IAM User Guide.
         * 
         * @param path The path associated with this role. For information about IAM paths, see Friendly Names and Paths in IAM User Guide. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder path(final java.lang.String path) {
            this.props.path(path);
            return this;
        }

        /**
         * AWS supports permissions boundaries for IAM entities (users or roles).
         * <p>
         * A permissions boundary is an advanced feature for using a managed policy to set the maximum permissions that an identity-based policy can grant to an IAM entity. An entity's permissions boundary allows it to perform only the actions that are allowed by both its identity-based policies and its permissions boundaries.
         * 
         * @param permissionsBoundary AWS supports permissions boundaries for IAM entities (users or roles). A permissions boundary is an advanced feature for using a managed policy to set the maximum permissions that an identity-based policy can grant to an IAM entity. An entity's permissions boundary allows it to perform only the actions that are allowed by both its identity-based policies and its permissions boundaries. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder permissionsBoundary(final software.amazon.awscdk.services.iam.IManagedPolicy permissionsBoundary) {
            this.props.permissionsBoundary(permissionsBoundary);
            return this;
        }

        /**
         * A name for the IAM role.
         * <p>
         * For valid values, see the RoleName parameter for the CreateRole action in the IAM API Reference. IMPORTANT: If you specify a name, you cannot perform updates that require replacement of this resource. You can perform updates that require no or some interruption. If you must replace the resource, specify a new name. If you specify a name, you must specify the CAPABILITY_NAMED_IAM value to acknowledge your template's capabilities. For more information, see Acknowledging IAM Resources in AWS CloudFormation Templates. If you don't specify a name, AWS CloudFormation generates a unique physical ID and uses that name.
         * 
         * @param roleName A name for the IAM role. For valid values, see the RoleName parameter for the CreateRole action in the IAM API Reference. IMPORTANT: If you specify a name, you cannot perform updates that require replacement of this resource. You can perform updates that require no or some interruption. If you must replace the resource, specify a new name. If you specify a name, you must specify the CAPABILITY_NAMED_IAM value to acknowledge your template's capabilities. For more information, see Acknowledging IAM Resources in AWS CloudFormation Templates. If you don't specify a name, AWS CloudFormation generates a unique physical ID and uses that name. This parameter can be {@code null}.
         * @return {@code this}
         */
        public Builder roleName(final java.lang.String roleName) {
            // Optional; null leaves the name out of the serialized props.
            this.props.roleName(roleName);
            return this;
        }

        /**
         * @returns a newly built instance of {@link GitHubRole}.
         */
        @Override
        public io.github.vellefen.githubrole.GitHubRole build() {
            // props.build() runs first as an argument, so a missing provider or repository fails
            // with its "is required" NullPointerException before the scope and id checks. Each
            // call creates a new role from the current settings.
            return new io.github.vellefen.githubrole.GitHubRole(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
