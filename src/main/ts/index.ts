import * as iam from '@aws-cdk/aws-iam';
import * as cdk from '@aws-cdk/core';

/**
 * A construct representing GitHub OIDC provider for an account.
 */
export interface IGitHubOidcProvider {
  /**
   * The ARN of the IAM OIDC provider.
   */
  readonly providerArn: string;
}

/**
 * A construct representing GitHub OIDC provider for an account.
 */
export class GitHubOidcProvider extends cdk.Construct implements IGitHubOidcProvider {
  /**
   * The domain part of the GitHub OIDC endpoint.
   */
  public static readonly DOMAIN = 'token.actions.githubusercontent.com';

  /**
   * GitHub OIDC's thumbprint.
   */
  public static readonly THUMBPRINT = '6938fd4d98bab03faadb97b34396831e3780aea1';

  /**
   * Return the GitHubOIDCProvider for the given account, or for this account when none is given.
   */
  public static forAccount(account?: string): IGitHubOidcProvider {
    return {
      providerArn: `arn:${cdk.Aws.PARTITION}:iam::${account ?? cdk.Aws.ACCOUNT_ID}:oidc-provider/${GitHubOidcProvider.DOMAIN}`,
    };
  }

  public readonly providerArn: string;

  constructor(scope: cdk.Construct, id: string) {
    super(scope, id);
    const provider = new iam.CfnOIDCProvider(this, 'Resource', {
      url: `https://${GitHubOidcProvider.DOMAIN}`,
      clientIdList: ['sts.amazonaws.com'],
      thumbprintList: [GitHubOidcProvider.THUMBPRINT],
    });
    this.providerArn = provider.attrArn;
  }
}
