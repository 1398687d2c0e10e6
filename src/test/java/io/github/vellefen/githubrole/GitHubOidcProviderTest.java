/*
 * Checks the constants of GitHubOidcProvider, the AWS::IAM::OIDCProvider resource that a new
 * provider synthesizes, and the ARN tokens that a new provider and the two forAccount lookups
 * resolve to. Templates.synth turns the stack into JSON, and Templates.properties picks the single
 * resource of a type.
 */
package io.github.vellefen.githubrole;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;
import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Stack;

class GitHubOidcProviderTest {
    @Test
    void newProviderAndProviderOfAnAccount() throws Exception {
        assertEquals("token.actions.githubusercontent.com", GitHubOidcProvider.DOMAIN);
        assertEquals("6938fd4d98bab03faadb97b34396831e3780aea1", GitHubOidcProvider.THUMBPRINT);

        final Stack stack = new Stack(new App(), "Stack");
        final GitHubOidcProvider provider = new GitHubOidcProvider(stack, "Provider");
        final JsonNode template = Templates.synth(stack);

        assertEquals(Templates.json("{\"Url\": \"https://token.actions.githubusercontent.com\","
                + " \"ClientIdList\": [\"sts.amazonaws.com\"],"
                + " \"ThumbprintList\": [\"6938fd4d98bab03faadb97b34396831e3780aea1\"]}"),
                Templates.properties(template, "AWS::IAM::OIDCProvider"));
        // Taking the first resource name as the logical id works only while the provider is the
        // stack's sole resource.
        final String logicalId = template.get("Resources").fieldNames().next();
        assertEquals(Templates.json("{\"Fn::GetAtt\": [\"" + logicalId + "\", \"Arn\"]}"),
                Templates.MAPPER.valueToTree(stack.resolve(provider.getProviderArn())));

        // With an explicit account, the ARN still carries the partition as a Ref, so it resolves
        // to a Fn::Join rather than a plain string; the no-argument form below also turns the
        // account into a Ref to AWS::AccountId.
        assertEquals(Templates.json("{\"Fn::Join\": [\"\", [\"arn:\", {\"Ref\": \"AWS::Partition\"},"
                + " \":iam::123456789012:oidc-provider/token.actions.githubusercontent.com\"]]}"),
                Templates.MAPPER.valueToTree(stack.resolve(GitHubOidcProvider.forAccount("123456789012").getProviderArn())));
        assertEquals(Templates.json("{\"Fn::Join\": [\"\", [\"arn:\", {\"Ref\": \"AWS::Partition\"}, \":iam::\","
                + " {\"Ref\": \"AWS::AccountId\"}, \":oidc-provider/token.actions.githubusercontent.com\"]]}"),
                Templates.MAPPER.valueToTree(stack.resolve(GitHubOidcProvider.forAccount().getProviderArn())));
    }
}
