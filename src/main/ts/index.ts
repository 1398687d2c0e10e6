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

/**
 * Construction properties of GitHubRole.
 */
export interface GitHubRoleProps {
  /**
   * The OIDC provider that must be used with this IAM role.
   *
   * Get your provider with GitHubOidcProvider.forAccount();
   */
  readonly provider: IGitHubOidcProvider;

  /**
   * GitHub repository, can use glob.
   *
   * For example owner/* to allow all repositories of an owner.
   */
  readonly repository: string;

  /**
   * A description of the role.
   */
  readonly description?: string;

  /**
   * A list of ids that the role assumer (Github Action in this case) must specify when assuming this role.
   *
   * Can be arbitrary string, for example AWS codes when working with third-parties.
   */
  readonly externalIds?: string[];

  /**
   * A list of named policies to inline into this role.
   */
  readonly inlinePolicies?: { [name: string]: iam.PolicyDocument };

  /**
   * A list of managed policies associated with this role.
   */
  readonly managedPolicies?: iam.IManagedPolicy[];

  /**
   * The maximum session duration that you want to set for the specified role.
   */
  readonly maxSessionDuration?: cdk.Duration;

  /**
   * The path associated with this role.
   */
  readonly path?: string;

  /**
   * AWS supports permissions boundaries for IAM entities (users or roles).
   */
  readonly permissionsBoundary?: iam.IManagedPolicy;

  /**
   * A name for the IAM role.
   */
  readonly roleName?: string;
}

/**
 * An IAM Role that GitHub Actions can be authenticated via OIDC auth to assume.
 */
export class GitHubRole extends iam.Role {
  constructor(scope: cdk.Construct, id: string, props: GitHubRoleProps) {
    const { provider, repository, ...roleProps } = props;
    super(scope, id, {
      ...roleProps,
      assumedBy: new iam.FederatedPrincipal(provider.providerArn, {
        StringLike: { [`${GitHubOidcProvider.DOMAIN}:sub`]: `repo:${repository}:*` },
      }, 'sts:AssumeRoleWithWebIdentity'),
    });
  }
}
