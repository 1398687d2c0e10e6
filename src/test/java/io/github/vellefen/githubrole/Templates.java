/*
 * Synthesizes a stack through its root App and turns that stack's template into a Jackson tree.
 * properties then picks the single resource of a given type and fails with an AssertionError when
 * there is none or more than one. The example and the tests share MAPPER, so parsed JSON text and
 * resolved tokens are compared as trees built the same way.
 */
package io.github.vellefen.githubrole;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import software.amazon.awscdk.core.App;
import software.amazon.awscdk.core.Stack;

/**
 * Synthesizes stacks into CloudFormation templates, for the example and the tests.
 */
final class Templates {
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Templates() {
    }

    static JsonNode json(final String text) throws Exception {
        return MAPPER.readTree(text);
    }

    static JsonNode synth(final Stack stack) {
        // The cast requires the stack's root to be an App, as every caller builds it; the whole
        // app is synthesized and only this stack's artifact is read.
        final App app = (App) stack.getNode().getRoot();
        return MAPPER.valueToTree(app.synth().getStackArtifact(stack.getArtifactId()).getTemplate());
    }

    /**
     * The properties of the one resource of the given type in the template.
     */
    static JsonNode properties(final JsonNode template, final String type) {
        JsonNode found = null;
        // Iterates the values of the Resources object, so logical ids play no part in the match.
        for (final JsonNode resource : template.get("Resources")) {
            if (type.equals(resource.get("Type").asText())) {
                if (found != null) {
                    throw new AssertionError("more than one " + type);
                }
                found = resource.get("Properties");
            }
        }
        if (found == null) {
            throw new AssertionError("no " + type);
        }
        return found;
    }
}
