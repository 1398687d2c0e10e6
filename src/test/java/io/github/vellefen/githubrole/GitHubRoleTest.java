/*
 * Tests GitHubRole through synthesized templates: the trust statement it writes, that each role
 * prop reaches the AWS::IAM::Role resource, and that grants added after construction go to a
 * separate AWS::IAM::Policy. It also checks that a missing provider or repository is refused, and
 * that ExampleApp prints a template that can be parsed. Each test builds its own App and Stack, so
 * the only state the tests share is System.out, which the last test swaps and restores.
 */
package io.github.vellefen.githubrole;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;
import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Duration;
import software.amazon.awscdk.core.Stack;
import software.amazon.awscdk.services.iam.ManagedPolicy;
import software.amazon.awscdk.services.iam.PolicyDocument;
import software.amazon.awscdk.services.iam.PolicyStatement;

class GitHubRoleTest {
    @Test
    void roleTrustsTheRepositoryAndTakesEveryRoleProp() throws Exception {
        final Stack stack = new Stack(new App(), "Stack");
        final PolicyStatement logs = PolicyStatement.Builder.create().actions(Arrays.asList("logs:PutLogEvents")).resources(Arrays.asList("*")).build();
        // A provider from forAccount adds no resource to the stack, so the expected Federated
        // principal below is found by resolving this same ARN token.
        final IGitHubOidcProvider provider = GitHubOidcProvider.forAccount("123456789012");
        final GitHubRole role = new GitHubRole(stack, "Role", GitHubRoleProps.builder()
                .provider(provider)
                .repository("owner/*")
                .description("deploys")
                .externalIds(Arrays.asList("ext"))
                .inlinePolicies(Collections.singletonMap("Logs", PolicyDocument.Builder.create().statements(Arrays.asList(logs)).build()))
                .managedPolicies(Arrays.asList(ManagedPolicy.fromAwsManagedPolicyName("ReadOnlyAccess")))
                .maxSessionDuration(Duration.hours(2))
                .path("/ci/")
                .permissionsBoundary(ManagedPolicy.fromManagedPolicyArn(stack, "Boundary", "arn:aws:iam::123456789012:policy/boundary"))
                .roleName("deployer")
                .build());
        // Both addToPolicy and grantPassRole are expected to land in one separate
        // AWS::IAM::Policy, in this order: s3:GetObject first, then iam:PassRole. addManagedPolicy
        // joins the props' ReadOnlyAccess, which gives the two ManagedPolicyArns checked below.
        role.addToPolicy(PolicyStatement.Builder.create().actions(Arrays.asList("s3:GetObject")).resources(Arrays.asList("*")).build());
        role.addManagedPolicy(ManagedPolicy.fromAwsManagedPolicyName("PowerUserAccess"));
        role.grantPassRole(role);

        final JsonNode template = Templates.synth(stack);
        final JsonNode props = Templates.properties(template, "AWS::IAM::Role");
        final JsonNode trust = props.get("AssumeRolePolicyDocument").get("Statement");
        // The external id does not add a second trust statement; it becomes a StringEquals
        // condition on the one statement.
        assertEquals(1, trust.size());
        assertEquals("sts:AssumeRoleWithWebIdentity", trust.get(0).get("Action").asText());
        assertEquals(Templates.MAPPER.valueToTree(stack.resolve(provider.getProviderArn())), trust.get(0).get("Principal").get("Federated"));
        assertEquals(Templates.json("{\"StringLike\": {\"token.actions.githubusercontent.com:sub\": \"repo:owner/*:*\"},"
                + " \"StringEquals\": {\"sts:ExternalId\": \"ext\"}}"), trust.get(0).get("Condition"));
        assertEquals("deploys", props.get("Description").asText());
        assertEquals("Logs", props.get("Policies").get(0).get("PolicyName").asText());
        assertEquals(2, props.get("ManagedPolicyArns").size());
        // Duration.hours(2) is written in seconds: 2 × 3600 = 7200.
        assertEquals(7200, props.get("MaxSessionDuration").asInt());
        assertEquals("/ci/", props.get("Path").asText());
        assertEquals("arn:aws:iam::123456789012:policy/boundary", props.get("PermissionsBoundary").asText());
        assertEquals("deployer", props.get("RoleName").asText());
        final JsonNode statements = Templates.properties(template, "AWS::IAM::Policy").get("PolicyDocument").get("Statement");
        assertEquals("s3:GetObject", statements.get(0).get("Action").asText());
        assertEquals("iam:PassRole", statements.get(1).get("Action").asText());
    }

    /**
     * A caller's own implementation that returns a literal ARN; the test below expects that string
     * in the trust principal unchanged.
     */
    static final class OwnProvider implements IGitHubOidcProvider {
        @Override
        public String getProviderArn() {
            return "arn:aws:iam::111122223333:oidc-provider/token.actions.githubusercontent.com";
        }
    }

    @Test
    void builderTakesAProviderOfTheCallersOwn() {
        final Stack stack = new Stack(new App(), "Stack");
        GitHubRole.Builder.create(stack, "Role").provider(new OwnProvider()).repository("owner/repo").build();

        final JsonNode trust = Templates.properties(Templates.synth(stack), "AWS::IAM::Role").get("AssumeRolePolicyDocument").get("Statement").get(0);
        assertEquals("arn:aws:iam::111122223333:oidc-provider/token.actions.githubusercontent.com", trust.get("Principal").get("Federated").asText());
        assertEquals("repo:owner/repo:*", trust.get("Condition").get("StringLike").get("token.actions.githubusercontent.com:sub").asText());
    }

    @Test
    void missingProviderOrRepositoryIsRefused() {
        // The props builder refuses a missing provider when it builds. The role builder refuses a
        // missing repository only at build(), not when the provider is set.
        assertEquals("provider is required", assertThrows(NullPointerException.class,
                () -> GitHubRoleProps.builder().repository("owner/repo").build()).getMessage());
        final GitHubRole.Builder builder = GitHubRole.Builder.create(new Stack(new App(), "Stack"), "Role").provider(new OwnProvider());
        assertEquals("repository is required", assertThrows(NullPointerException.class, builder::build).getMessage());
    }

    @Test
    void exampleAppPrintsATemplateWithTheProviderAndTheRole() throws Exception {
        // The real stream is kept so the finally block restores it even when main throws, and
        // later tests do not print into the buffer.
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The output is encoded as UTF-8 with autoflush, matching the UTF-8 decoding of the buffer
        // below.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ExampleApp.main(new String[] { "owner/repo" });
        } finally {
            System.setOut(out);
        }

        final JsonNode template = Templates.json(printed.toString("UTF-8"));
        assertEquals("https://token.actions.githubusercontent.com", Templates.properties(template, "AWS::IAM::OIDCProvider").get("Url").asText());
        final JsonNode trust = Templates.properties(template, "AWS::IAM::Role").get("AssumeRolePolicyDocument").get("Statement").get(0);
        // ExampleApp creates a new provider in the stack, so Federated is a Fn::GetAtt on that
        // resource's Arn instead of a Join.
        assertEquals("Arn", trust.get("Principal").get("Federated").get("Fn::GetAtt").get(1).asText());
        assertEquals("repo:owner/repo:*", trust.get("Condition").get("StringLike").get("token.actions.githubusercontent.com:sub").asText());
    }
}
