package io.github.vellefen.githubrole;

/**
 * Construction properties of {@link GitHubRole}.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "cdk-github-role.GitHubRoleProps")
@software.amazon.jsii.Jsii.Proxy(GitHubRoleProps.Jsii$Proxy.class)
public interface GitHubRoleProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The OIDC provider that must be used with this IAM role.
     * <p>
     * Get your provider with GitHubOidcProvider.forAccount();
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.githubrole.IGitHubOidcProvider getProvider();

    /**
     * GitHub repository, can use glob.
     * <p>
     * For example owner/* to allow all repositories of an owner.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getRepository();

    /**
     * A description of the role.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getDescription() {
        // Null means unset; the serializer leaves unset fields out instead of sending null.
        return null;
    }

    /**
     * A list of ids that the role assumer (Github Action in this case) must specify when assuming this role.
     * <p>
     * Can be arbitrary string, for example AWS codes when working with third-parties.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> getExternalIds() {
        // Null means no external ids. An empty list is not null, so it is serialized as an empty
        // array.
        return null;
    }

    /**
     * A list of named policies to inline into this role.
     * <p>
     * These policies will be created with the role, whereas those added by ``addToPolicy`` are added using a separate CloudFormation resource (allowing a way around circular dependencies that could otherwise be introduced). Default: - No policy is inlined in the Role resource.
     */
    default @org.jetbrains.annotations.Nullable java.util.Map<java.lang.String, software.amazon.awscdk.services.iam.PolicyDocument> getInlinePolicies() {
        // Null means no inline policies; an empty map would still be serialized, as an empty
        // object.
        return null;
    }

    /**
     * A list of managed policies associated with this role.
     * <p>
     * You can add managed policies later using ``addManagedPolicy(ManagedPolicy.fromAwsManagedPolicyName(policyName))``. Default: - No managed policies.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.iam.IManagedPolicy> getManagedPolicies() {
        // Null means no managed policies; an empty list would still be serialized, as an empty
        // array.
        return null;
    }

    /**
     * The maximum session duration that you want to set for the specified role.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.core.Duration getMaxSessionDuration() {
        return null;
    }

    /**
     * The path associated with this role.
     * <p>
     * For information about IAM paths, see Friendly Names and Paths in IAM User Guide.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getPath() {
        return null;
    }

    /**
     * AWS supports permissions boundaries for IAM entities (users or roles).
     * <p>
     * A permissions boundary is an advanced feature for using a managed policy to set the maximum permissions that an identity-based policy can grant to an IAM entity. An entity's permissions boundary allows it to perform only the actions that are allowed by both its identity-based policies and its permissions boundaries.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.iam.IManagedPolicy getPermissionsBoundary() {
        return null;
    }

    /**
     * A name for the IAM role.
     * <p>
     * For valid values, see the RoleName parameter for the CreateRole action in the IAM API Reference. IMPORTANT: If you specify a name, you cannot perform updates that require replacement of this resource. You can perform updates that require no or some interruption. If you must replace the resource, specify a new name. If you specify a name, you must specify the CAPABILITY_NAMED_IAM value to acknowledge your template's capabilities. For more information, see Acknowledging IAM Resources in AWS CloudFormation Templates. If you don't specify a name, AWS CloudFormation generates a unique physical ID and uses that name.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getRoleName() {
        // Null leaves the name out of the serialized props.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link GitHubRoleProps}
     */
    static Builder builder() {
        // Returns a fresh builder on every call.
        return new Builder();
    }
    /**
     * A builder for {@link GitHubRoleProps}
     */
    static final class Builder implements software.amazon.jsii.Builder<GitHubRoleProps> {
        /**
         * All fields start null; the required ones are only checked when build() runs.
         */
        private io.github.vellefen.githubrole.IGitHubOidcProvider provider;
        private java.lang.String repository;
        private java.lang.String description;
        private java.util.List<java.lang.String> externalIds;
        private java.util.Map<java.lang.String, software.amazon.awscdk.services.iam.PolicyDocument> inlinePolicies;
        private java.util.List<software.amazon.awscdk.services.iam.IManagedPolicy> managedPolicies;
        private software.amazon.awscdk.core.Duration maxSessionDuration;
        private java.lang.String path;
        private software.amazon.awscdk.services.iam.IManagedPolicy permissionsBoundary;
        private java.lang.String roleName;

        /**
         * Setter for {@link GitHubRoleProps#getProvider}
         * @param provider The OIDC provider that must be used with this IAM role.
         * <p>
         * Get your provider with GitHubOidcProvider.forAccount();
         * This parameter is required.
         * @return {@code this}
         */
        public Builder provider(io.github.vellefen.githubrole.IGitHubOidcProvider provider) {
            // Setters overwrite; the last call wins. Null is accepted for every field.
            this.provider = provider;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getRepository}
         * @param repository GitHub repository, can use glob.
         * <p>
         * For example owner/* to allow all repositories of an owner.
         * This parameter is required.
         * @return {@code this}
         */
        public Builder repository(java.lang.String repository) {
            this.repository = repository;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getDescription}
         * @param description A description of the role.
         * @return {@code this}
         */
        public Builder description(java.lang.String description) {
            this.description = description;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getExternalIds}
         * @param externalIds A list of ids that the role assumer (Github Action in this case) must specify when assuming this role.
         * <p>
         * Can be arbitrary string, for example AWS codes when working with third-parties.
         * @return {@code this}
         */
        public Builder externalIds(java.util.List<java.lang.String> externalIds) {
            this.externalIds = externalIds;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getInlinePolicies}
         * @param inlinePolicies A list of named policies to inline into this role.
         * <p>
         * These policies will be created with the role, whereas those added by ``addToPolicy`` are added using a separate CloudFormation resource (allowing a way around circular dependencies that could otherwise be introduced). Default: - No policy is inlined in the Role resource.
         * @return {@code this}
         */
        public Builder inlinePolicies(java.util.Map<java.lang.String, ? extends software.amazon.awscdk.services.iam.PolicyDocument> inlinePolicies) {
            // Unchecked cast from the wildcard type; the same map is kept, no copy is made.
            this.inlinePolicies = (java.util.Map<java.lang.String, software.amazon.awscdk.services.iam.PolicyDocument>) inlinePolicies;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getManagedPolicies}
         * @param managedPolicies A list of managed policies associated with this role.
         * <p>
         * You can add managed policies later using ``addManagedPolicy(ManagedPolicy.fromAwsManagedPolicyName(policyName))``. Default: - No managed policies.
         * @return {@code this}
         */
        public Builder managedPolicies(java.util.List<? extends software.amazon.awscdk.services.iam.IManagedPolicy> managedPolicies) {
            // Unchecked cast from the wildcard type; the same list is kept, no copy is made.
            this.managedPolicies = (java.util.List<software.amazon.awscdk.services.iam.IManagedPolicy>) managedPolicies;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getMaxSessionDuration}
         * @param maxSessionDuration The maximum session duration that you want to set for the specified role.
         * @return {@code this}
         */
        public Builder maxSessionDuration(software.amazon.awscdk.core.Duration maxSessionDuration) {
            this.maxSessionDuration = maxSessionDuration;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getPath}
         * @param path The path associated with this role.
         * <p>
         * For information about IAM paths, see Friendly Names and Paths in IAM User Guide.
         * @return {@code this}
         */
        public Builder path(java.lang.String path) {
            this.path = path;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getPermissionsBoundary}
         * @param permissionsBoundary AWS supports permissions boundaries for IAM entities (users or roles).
         * <p>
         * A permissions boundary is an advanced feature for using a managed policy to set the maximum permissions that an identity-based policy can grant to an IAM entity. An entity's permissions boundary allows it to perform only the actions that are allowed by both its identity-based policies and its permissions boundaries.
         * @return {@code this}
         */
        public Builder permissionsBoundary(software.amazon.awscdk.services.iam.IManagedPolicy permissionsBoundary) {
            this.permissionsBoundary = permissionsBoundary;
            return this;
        }

        /**
         * Setter for {@link GitHubRoleProps#getRoleName}
         * @param roleName A name for the IAM role.
         * <p>
         * For valid values, see the RoleName parameter for the CreateRole action in the IAM API Reference. IMPORTANT: If you specify a name, you cannot perform updates that require replacement of this resource. You can perform updates that require no or some interruption. If you must replace the resource, specify a new name. If you specify a name, you must specify the CAPABILITY_NAMED_IAM value to acknowledge your template's capabilities. For more information, see Acknowledging IAM Resources in AWS CloudFormation Templates. If you don't specify a name, AWS CloudFormation generates a unique physical ID and uses that name.
         * @return {@code this}
         */
        public Builder roleName(java.lang.String roleName) {
            this.roleName = roleName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link GitHubRoleProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public GitHubRoleProps build() {
            // Every call creates a new instance from the current fields. Later setter calls do not
            // change an instance already built, but lists and maps passed in stay shared with it.
            return new Jsii$Proxy(provider, repository, description, externalIds, inlinePolicies, managedPolicies, maxSessionDuration, path, permissionsBoundary, roleName);
        }
    }

    /**
     * An implementation for {@link GitHubRoleProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements GitHubRoleProps {
        /**
         * Fields are final, but the lists and maps they hold are the caller's own objects.
         */
        private final io.github.vellefen.githubrole.IGitHubOidcProvider provider;
        private final java.lang.String repository;
        private final java.lang.String description;
        private final java.util.List<java.lang.String> externalIds;
        private final java.util.Map<java.lang.String, software.amazon.awscdk.services.iam.PolicyDocument> inlinePolicies;
        private final java.util.List<software.amazon.awscdk.services.iam.IManagedPolicy> managedPolicies;
        private final software.amazon.awscdk.core.Duration maxSessionDuration;
        private final java.lang.String path;
        private final software.amazon.awscdk.services.iam.IManagedPolicy permissionsBoundary;
        private final java.lang.String roleName;

        /**
         * Used for a struct handed back by the runtime. Each property is fetched once here, so the
         * getters return this snapshot. The required fields are not null-checked on this path.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.provider = software.amazon.jsii.Kernel.get(this, "provider", software.amazon.jsii.NativeType.forClass(io.github.vellefen.githubrole.IGitHubOidcProvider.class));
            this.repository = software.amazon.jsii.Kernel.get(this, "repository", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.description = software.amazon.jsii.Kernel.get(this, "description", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            // listOf and mapOf give the kernel the element type to convert each entry into.
            this.externalIds = software.amazon.jsii.Kernel.get(this, "externalIds", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.inlinePolicies = software.amazon.jsii.Kernel.get(this, "inlinePolicies", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyDocument.class)));
            this.managedPolicies = software.amazon.jsii.Kernel.get(this, "managedPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.IManagedPolicy.class)));
            this.maxSessionDuration = software.amazon.jsii.Kernel.get(this, "maxSessionDuration", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.core.Duration.class));
            this.path = software.amazon.jsii.Kernel.get(this, "path", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.permissionsBoundary = software.amazon.jsii.Kernel.get(this, "permissionsBoundary", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.IManagedPolicy.class));
            this.roleName = software.amazon.jsii.Kernel.get(this, "roleName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Value constructor used by the builder; only provider and repository are enforced.
         */
        protected Jsii$Proxy(final io.github.vellefen.githubrole.IGitHubOidcProvider provider,
                final java.lang.String repository,
                final java.lang.String description,
                final java.util.List<java.lang.String> externalIds,
                final java.util.Map<java.lang.String, ? extends software.amazon.awscdk.services.iam.PolicyDocument> inlinePolicies,
                final java.util.List<? extends software.amazon.awscdk.services.iam.IManagedPolicy> managedPolicies,
                final software.amazon.awscdk.core.Duration maxSessionDuration,
                final java.lang.String path,
                final software.amazon.awscdk.services.iam.IManagedPolicy permissionsBoundary,
                final java.lang.String roleName) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Checked in field order, so when both are missing the message names provider.
            this.provider = java.util.Objects.requireNonNull(provider, "provider is required");
            this.repository = java.util.Objects.requireNonNull(repository, "repository is required");
            this.description = description;
            this.externalIds = externalIds;
            // Unchecked casts from wildcard types; the same map and list are kept without copying.
            this.inlinePolicies = (java.util.Map<java.lang.String, software.amazon.awscdk.services.iam.PolicyDocument>) inlinePolicies;
            this.managedPolicies = (java.util.List<software.amazon.awscdk.services.iam.IManagedPolicy>) managedPolicies;
            this.maxSessionDuration = maxSessionDuration;
            this.path = path;
            this.permissionsBoundary = permissionsBoundary;
            this.roleName = roleName;
        }

        @Override
        public final io.github.vellefen.githubrole.IGitHubOidcProvider getProvider() {
            return this.provider;
        }

        @Override
        public final java.lang.String getRepository() {
            return this.repository;
        }

        @Override
        public final java.lang.String getDescription() {
            return this.description;
        }

        @Override
        public final java.util.List<java.lang.String> getExternalIds() {
            return this.externalIds;
        }

        @Override
        public final java.util.Map<java.lang.String, software.amazon.awscdk.services.iam.PolicyDocument> getInlinePolicies() {
            return this.inlinePolicies;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.iam.IManagedPolicy> getManagedPolicies() {
            return this.managedPolicies;
        }

        @Override
        public final software.amazon.awscdk.core.Duration getMaxSessionDuration() {
            return this.maxSessionDuration;
        }

        @Override
        public final java.lang.String getPath() {
            return this.path;
        }

        @Override
        public final software.amazon.awscdk.services.iam.IManagedPolicy getPermissionsBoundary() {
            return this.permissionsBoundary;
        }

        @Override
        public final java.lang.String getRoleName() {
            return this.roleName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The required fields are written without a null check.
            data.set("provider", om.valueToTree(this.getProvider()));
            data.set("repository", om.valueToTree(this.getRepository()));
            // Optional fields are left out when null, so a reader cannot tell an unset field from
            // an explicit null.
            if (this.getDescription() != null) {
                data.set("description", om.valueToTree(this.getDescription()));
            }
            if (this.getExternalIds() != null) {
                data.set("externalIds", om.valueToTree(this.getExternalIds()));
            }
            if (this.getInlinePolicies() != null) {
                data.set("inlinePolicies", om.valueToTree(this.getInlinePolicies()));
            }
            if (this.getManagedPolicies() != null) {
                data.set("managedPolicies", om.valueToTree(this.getManagedPolicies()));
            }
            if (this.getMaxSessionDuration() != null) {
                data.set("maxSessionDuration", om.valueToTree(this.getMaxSessionDuration()));
            }
            if (this.getPath() != null) {
                data.set("path", om.valueToTree(this.getPath()));
            }
            if (this.getPermissionsBoundary() != null) {
                data.set("permissionsBoundary", om.valueToTree(this.getPermissionsBoundary()));
            }
            if (this.getRoleName() != null) {
                data.set("roleName", om.valueToTree(this.getRoleName()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Same name as the fqn in this interface's @Jsii annotation.
            struct.set("fqn", om.valueToTree("cdk-github-role.GitHubRoleProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Value equality over all ten fields; it must stay in step with hashCode.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // getClass rather than instanceof: another GitHubRoleProps implementation with the
            // same values is never equal.
            if (o == null || getClass() != o.getClass()) return false;

            final GitHubRoleProps.Jsii$Proxy that = (GitHubRoleProps.Jsii$Proxy) o;

            // Required fields are dereferenced without a null guard, so a null provider or
            // repository throws here.
            if (!provider.equals(that.provider)) return false;
            if (!repository.equals(that.repository)) return false;
            // Null-safe comparison: two nulls are equal, while null and non-null are not.
            if (this.description != null ? !this.description.equals(that.description) : that.description != null) return false;
            if (this.externalIds != null ? !this.externalIds.equals(that.externalIds) : that.externalIds != null) return false;
            if (this.inlinePolicies != null ? !this.inlinePolicies.equals(that.inlinePolicies) : that.inlinePolicies != null) return false;
            if (this.managedPolicies != null ? !this.managedPolicies.equals(that.managedPolicies) : that.managedPolicies != null) return false;
            if (this.maxSessionDuration != null ? !this.maxSessionDuration.equals(that.maxSessionDuration) : that.maxSessionDuration != null) return false;
            if (this.path != null ? !this.path.equals(that.path) : that.path != null) return false;
            if (this.permissionsBoundary != null ? !this.permissionsBoundary.equals(that.permissionsBoundary) : that.permissionsBoundary != null) return false;
            return this.roleName != null ? this.roleName.equals(that.roleName) : that.roleName == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same fields in the same order as equals. With every optional field null the
            // result is provider.hashCode()*31^9 + repository.hashCode()*31^8, in wrapping int
            // arithmetic.
            int result = this.provider.hashCode();
            result = 31 * result + (this.repository.hashCode());
            result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
            result = 31 * result + (this.externalIds != null ? this.externalIds.hashCode() : 0);
            result = 31 * result + (this.inlinePolicies != null ? this.inlinePolicies.hashCode() : 0);
            result = 31 * result + (this.managedPolicies != null ? this.managedPolicies.hashCode() : 0);
            result = 31 * result + (this.maxSessionDuration != null ? this.maxSessionDuration.hashCode() : 0);
            result = 31 * result + (this.path != null ? this.path.hashCode() : 0);
            result = 31 * result + (this.permissionsBoundary != null ? this.permissionsBoundary.hashCode() : 0);
            result = 31 * result + (this.roleName != null ? this.roleName.hashCode() : 0);
            return result;
        }
    }
}
