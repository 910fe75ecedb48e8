/*
 * Merges Android manifests from the command line: args[0] is the output file, args[1] the app
 * manifest, and every later argument a library manifest. The app document is parsed once and
 * edited in place. collectNames first records each named element the app already has as a
 * "tag:name" key. Each library's top-level uses-permission elements and the direct children of its
 * application element then go through copy, which skips any key already in that set and adds new
 * ones. Copies get ${applicationId} replaced with the app package, and the edited app document is
 * written, indented, to the output file.
 */
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Minimal stand-in for AGP's manifest merger: java MergeManifests.java OUT APP_MANIFEST LIB_MANIFEST...
 * Copies each library's <uses-permission> and <application> components (provider, activity, service,
 * receiver, meta-data) into the app manifest, skipping names the app already has, and replaces
 * ${applicationId} with the app package. Robolectric reads this file (android_merged_manifest) to
 * create e.g. Picasso's PicassoProvider.
 */
public class MergeManifests {
    /**
     * Namespace URI used to read and write android:name; every attribute lookup by namespace
     * depends on it matching the manifests exactly.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // getAttributeNS relies on namespace-aware parsing; with it off, android:name would not be
        // found by namespace and every name would read as empty.
        f.setNamespaceAware(true);
        Document app = f.newDocumentBuilder().parse(new File(args[1]));
        Element manifest = app.getDocumentElement();
        String pkg = manifest.getAttribute("package");
        // Takes the app's first application element; item(0) returns null if there is none, and
        // inserting library components into it then throws.
        Element application = (Element) manifest.getElementsByTagName("application").item(0);
        Set<String> names = new HashSet<>();
        // The app's own names go in first, so any library component the app already declares is
        // skipped rather than duplicated.
        collectNames(manifest, names, pkg);
        for (int i = 2; i < args.length; i++) {
            Document lib = f.newDocumentBuilder().parse(new File(args[i]));
            Element libManifest = lib.getDocumentElement();
            String libPkg = libManifest.getAttribute("package");
            for (Node n = libManifest.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && ((Element) n).getTagName().equals("uses-permission")) {
                    // Permissions go directly under manifest and are inserted before the app's
                    // application element, so they precede it in the output.
                    copy((Element) n, manifest, application, names, pkg, libPkg);
                }
            }
            NodeList apps = libManifest.getElementsByTagName("application");
            // A library manifest without an application element contributes only its permissions.
            if (apps.getLength() == 0) continue;
            for (Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
                // before is null, so insertBefore appends after the app's own components. Only
                // element nodes are copied, so comments and whitespace between them are dropped.
                if (n instanceof Element) copy((Element) n, application, null, names, pkg, libPkg);
            }
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(new File(args[0])));
    }

    /**
     * Relative names are expanded with the app package, e.g. with package p, ".Main" becomes
     * "p.Main". Keys are taken from every descendant element, not only application components;
     * elements without android:name add nothing.
     */
    static void collectNames(Element e, Set<String> names, String pkg) {
        NodeList all = e.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element c = (Element) all.item(i);
            String name = c.getAttributeNS(ANDROID, "name");
            if (!name.isEmpty()) names.add(c.getTagName() + ":" + (name.startsWith(".") ? pkg + name : name));
        }
    }

    /**
     * A relative library name is expanded with the library's own package, not the app's. Because
     * names.add returns false for a key already present, the first manifest to declare a tag and
     * name wins, whether app or library.
     */
    static void copy(Element src, Element parent, Node before, Set<String> names, String pkg, String libPkg) {
        String name = src.getAttributeNS(ANDROID, "name");
        if (name.startsWith(".")) name = libPkg + name;
        // The key pairs tag and name, so a provider and a service with the same class name are
        // both kept. An unnamed element yields the key "tag:", so only the first unnamed element
        // of each tag is copied.
        if (!names.add(src.getTagName() + ":" + name)) return;
        // Nodes from another document can't be inserted directly; importNode with deep true copies
        // the whole subtree into the app document.
        Element copy = (Element) parent.getOwnerDocument().importNode(src, true);
        // Writes the expanded name back, so a leading dot in the copy is no longer resolved
        // against the app package.
        if (!name.isEmpty()) copy.setAttributeNS(ANDROID, "android:name", name);
        NodeList all = copy.getElementsByTagName("*");
        fix(copy, pkg);
        // The NodeList was taken before any rewrite and only attribute values change, so it still
        // lists every descendant of the copy.
        for (int i = 0; i < all.getLength(); i++) fix((Element) all.item(i), pkg);
        parent.insertBefore(copy, before);
    }

    /**
     * Rewrites every attribute value of one element, e.g. "${applicationId}.provider" becomes the
     * app package followed by ".provider"; text content keeps any placeholder.
     */
    static void fix(Element e, String pkg) {
        for (int i = 0; i < e.getAttributes().getLength(); i++) {
            Node a = e.getAttributes().item(i);
            a.setNodeValue(a.getNodeValue().replace("${applicationId}", pkg));
        }
    }
}
