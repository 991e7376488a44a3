// Stand-in for androidx.activity's ComponentActivity under an obfuscated name (a marker here).
package androidx.activity;

public class m_2 {
}
