package io.github.vellefen.githubrole;

import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Stack;

/**
 * The README's example: a stack with a new GitHub OIDC provider and a role that GitHub Actions of
 * the repository given as the argument (a glob such as owner/*) may assume. Prints the template.
 */
public final class ExampleApp {
    public static void main(final String[] args) {
        final App app = new App();
        final Stack stack = new Stack(app, "GitHubRoleExample");
        GitHubRole.Builder.create(stack, "DeployRole")
                .provider(new GitHubOidcProvider(stack, "GitHubOidcProvider"))
                .repository(args[0])
                .build();
        System.out.println(Templates.synth(stack).toPrettyString());
    }
}
