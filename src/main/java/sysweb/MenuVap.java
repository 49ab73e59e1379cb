/*
 * Opens the application's main window: a fixed 800 by 600 frame with a menu bar of six menus. Each
 * menu item opens a screen by constructing that screen's class and calling its creation method.
 * Every component is built by a lazy getter that creates it on the first call and returns the
 * cached instance afterwards. initialize drives construction through getJJMenuBar1 and
 * getJContentPane. Items react to mousePressed rather than to action events. Closing the frame, or
 * choosing Sair, ends the program.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * All setup, including showing the frame, runs from the constructor through initialize.
 */
public class MenuVap extends JFrame {

   
    /**
     * Created on the first call to getJContentPane and cached, like every menu and item field
     * below.
     */
    private JPanel      jContentPane = null;
    private JMenuBar    jJMenuBar1   = null;
    private JMenu       jMenu1       = null;
    private JMenuItem   jMenuItem1_1 = null;
    private JMenu       jMenu2       = null;
    private JMenuItem   jMenuItem2_1 = null;
    private JMenuItem   jMenuItem2_2 = null;
    private JMenuItem   jMenuItem2_3 = null;
    private JMenuItem   jMenuItem2_4 = null;
    private JMenu       jMenu3       = null;
    private JMenuItem   jMenuItem3_1 = null;
    private JMenuItem   jMenuItem3_2 = null;
    private JMenuItem   jMenuItem3_3 = null;
    private JMenuItem   jMenuItem3_4 = null;
    private JMenuItem   jMenuItem3_5 = null;
    private JMenu       jMenu5       = null;
    private JMenuItem   jMenuItem5_1 = null;
    private JMenuItem   jMenuItem5_2 = null;
    private JMenu       jMenu6       = null;
    private JMenuItem   jMenuItem6_1 = null;
    private JMenuItem   jMenuItem6_2 = null;
    private JMenuItem   jMenuItem6_3 = null;
    private JMenuItem   jMenuItem6_4 = null;
    private JMenuItem   jMenuItem6_5 = null;
    private JMenuItem   jMenuItem6_6 = null;
    /**
     * jMenu4 is the Ajuda menu and is added to the bar last, after jMenu5 and jMenu6, so the digit
     * in these names does not give a menu's position on the bar.
     */
    private JMenu       jMenu4       = null;
    private JMenuItem   jMenuItem4_1 = null;
    
    public MenuVap() {
        super();
        initialize();
    }
    /**
     * Sizes and centres the frame, attaches the menu bar, shows the frame and then installs the
     * content pane.
     */
    public void initialize() {
        this.setSize(800, 600);
        this.setTitle("Gestão de Contratos - Cliente Exemplo");
        this.setResizable(false);
        // JFrame forwards setLayout to its current content pane, which is still the default one at
        // this point; the panel installed at the end sets its own null layout.
        this.setLayout(null);
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = this.getSize();
        
        // Centres the window.
        int x=(int)((screenSize.getWidth() - windowSize.getWidth())/2);
        int y=(int)((screenSize.getHeight() - windowSize.getHeight())/2);
        this.setLocation(x,y);
        
        // getJContentPane builds and caches the panel here, so setContentPane below installs this
        // same coloured instance.
        getJContentPane().setBackground(new Color(107,136,204));
        this.setJMenuBar(getJJMenuBar1());
        this.setVisible(true);
        // Closing the main menu ends the whole program, while screens opened from it, such as
        // JSfp87122, only hide on close.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setContentPane(getJContentPane());
    }
   
    /**
     * Lazy getter: builds the panel with a null layout on the first call and returns the cached
     * one on later calls.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            
            
            jContentPane.setVisible(true);

        }
        return jContentPane;
    }
    
    /**
     * Menus appear on the bar in the order added: Arquivo, Cadastro Geral, Integração, Movimento,
     * Relatórios, Ajuda.
     */
    private JMenuBar getJJMenuBar1() {
        if (jJMenuBar1 == null) {
            jJMenuBar1 = new JMenuBar();
            jJMenuBar1.add(getJMenu1());
            jJMenuBar1.add(getJMenu2());
            jJMenuBar1.add(getJMenu3());
            jJMenuBar1.add(getJMenu5());
            jJMenuBar1.add(getJMenu6());
            jJMenuBar1.add(getJMenu4());
        }
        return jJMenuBar1;
    }
    private JMenu getJMenu1() {
        if (jMenu1 == null) {
            // The Arquivo menu carries only the Sair item.
            jMenu1 = new JMenu("Arquivo");
            jMenu1.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenu1.add(getJMenuItem1_1());
        }
        return jMenu1;
    }
    private JMenuItem getJMenuItem1_1() {
        if (jMenuItem1_1 == null) {
            jMenuItem1_1 = new JMenuItem("Sair");
            jMenuItem1_1.setFont(new Font("Arial", Font.ITALIC, 12));
            // Listens for mousePressed instead of adding an ActionListener, so the item acts on a
            // mouse press but not when chosen from the keyboard; the other items follow the same
            // pattern.
            jMenuItem1_1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent e) {
                    // Ends the JVM at once with status 0, closing every window of the program.
                    System.exit(0);
                }
            });
        }
        return jMenuItem1_1;
    }
    private JMenu getJMenu2() {
        if (jMenu2 == null) {
            jMenu2 = new JMenu("Cadastro Geral");
            jMenu2.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenu2.add(getJMenuItem2_1());
            jMenu2.add(getJMenuItem2_2());
            jMenu2.add(getJMenuItem2_3());
            jMenu2.add(getJMenuItem2_4());
        }
        return jMenu2;
    }
    private JMenuItem getJMenuItem2_1() {
        if (jMenuItem2_1 == null) {
            jMenuItem2_1 = new JMenuItem("JFin10199 - Contribuintes");
            jMenuItem2_1.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem2_1.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Each press constructs a fresh JFin10199 and calls criarTela10190 on it; no
                    // reference is kept, so repeated presses each create another instance.
                    JFin10199 d   = new JFin10199();
                    d.criarTela10190();

              }
          });
        }
        return jMenuItem2_1;
    }
    private JMenuItem getJMenuItem2_2() {
        if (jMenuItem2_2 == null) {
            jMenuItem2_2 = new JMenuItem("JFin25010 - Cadastro de Municipios");
            jMenuItem2_2.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem2_2.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin25010 through criarTelaMunicipios, a method name that does not
                    // follow the criarTela-plus-number form of the others.
                    JFin25010 d010   = new JFin25010();
                    d010.criarTelaMunicipios();

              }
          });
        }
        return jMenuItem2_2;
    }
    private JMenuItem getJMenuItem2_3() {
        if (jMenuItem2_3 == null) {
            jMenuItem2_3 = new JMenuItem("JFin80200 - Requisitante");
            jMenuItem2_3.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem2_3.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
              }
          });
        }
        return jMenuItem2_3;
    }
    private JMenuItem getJMenuItem2_4() {
        if (jMenuItem2_4 == null) {
            jMenuItem2_4 = new JMenuItem("JSfp87124 - Frequência Funcionários");
            jMenuItem2_4.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem2_4.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens the JSfp87124 screen the same way, with a new instance on every press.
                    JSfp87124 d   = new JSfp87124();
                    d.criarTela87124();

              }
          });
        }
        return jMenuItem2_4;
    }
    private JMenu getJMenu3() {
        if (jMenu3 == null) {
            // Holds the return-file reading screen and the frequency and escala screen.
            jMenu3 = new JMenu("Integração");
            jMenu3.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenu3.add(getJMenuItem3_1());
            jMenu3.add(getJMenuItem3_2());

        }
        return jMenu3;
    }
    private JMenuItem getJMenuItem3_1() {
        if (jMenuItem3_1 == null) {
            jMenuItem3_1 = new JMenuItem("JSCE73100 - Leitura Arquivo Retorno");
            jMenuItem3_1.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem3_1.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JSCE73100 through criarTela73100, again with a new instance per press.
                    JSCE73100 d   = new JSCE73100();
                    d.criarTela73100();

              }
          });
        }
        return jMenuItem3_1;
    }
    private JMenuItem getJMenuItem3_2() {
        if (jMenuItem3_2 == null) {
            jMenuItem3_2 = new JMenuItem("JSfp87122 - Frequência / Escala");
            jMenuItem3_2.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem3_2.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // A new JSfp87122 is created per press, but its two date fields are static, so
                    // every instance opened from here shares the same date components.
                    JSfp87122 d   = new JSfp87122();
                    d.criarTela87122();

              }
          });
        }
        return jMenuItem3_2;
    }
    private JMenu getJMenu5() {
        if (jMenu5 == null) {
            // Holds the two vehicle movement screens, JFin95114 and JFin95115.
            jMenu5 = new JMenu("Movimento");
            jMenu5.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenu5.add(getJMenuItem5_1());
            jMenu5.add(getJMenuItem5_2());
        }
        return jMenu5;
    }
    private JMenuItem getJMenuItem5_1() {
        if (jMenuItem5_1 == null) {
            jMenuItem5_1 = new JMenuItem("JFin95114 - Canavieiro / Barra");
            jMenuItem5_1.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem5_1.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin95114 through criarTela95114.
                    JFin95114 d   = new JFin95114();
                    d.criarTela95114();

              }
          });
        }
        return jMenuItem5_1;
    }
    private JMenuItem getJMenuItem5_2() {
        if (jMenuItem5_2 == null) {
            jMenuItem5_2 = new JMenuItem("JFin95115 - Movimento Veiculo - Escravo");
            jMenuItem5_2.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem5_2.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin95115 through criarTela95115.
                    JFin95115 d   = new JFin95115();
                    d.criarTela95115();

              }
          });
        }
        return jMenuItem5_2;
    }
    private JMenu getJMenu6() {
        if (jMenu6 == null) {
            // Holds six report screens, each opened by constructing its class and calling its
            // matching criarTelaJFin method.
            jMenu6 = new JMenu("Relatórios");
            jMenu6.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenu6.add(getJMenuItem6_1());
            jMenu6.add(getJMenuItem6_2());
            jMenu6.add(getJMenuItem6_3());
            jMenu6.add(getJMenuItem6_4());
            jMenu6.add(getJMenuItem6_5());
            jMenu6.add(getJMenuItem6_6());
        }
        return jMenu6;
    }
    private JMenuItem getJMenuItem6_1() {
        if (jMenuItem6_1 == null) {
            jMenuItem6_1 = new JMenuItem("JFin90994 - Abastecimento Veículo");
            jMenuItem6_1.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem6_1.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Same pattern as the other report items: construct the screen, then call its
                    // creation method, once per press.
                    JFin90994 d   = new JFin90994();
                    d.criarTelaJFin90994();

              }
          });
        }
        return jMenuItem6_1;
    }
    private JMenuItem getJMenuItem6_2() {
        if (jMenuItem6_2 == null) {
            jMenuItem6_2 = new JMenuItem("JFin90996 - Movimento Veículo");
            jMenuItem6_2.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem6_2.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin90996 through criarTelaJFin90996.
                    JFin90996 d   = new JFin90996();
                    d.criarTelaJFin90996();

              }
          });
        }
        return jMenuItem6_2;
    }
    private JMenuItem getJMenuItem6_3() {
        if (jMenuItem6_3 == null) {
            jMenuItem6_3 = new JMenuItem("JFin90999 - Movimento Veículo Escravo");
            jMenuItem6_3.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem6_3.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin90999 through criarTelaJFin90999.
                    JFin90999 d   = new JFin90999();
                    d.criarTelaJFin90999();

              }
          });
        }
        return jMenuItem6_3;
    }
    private JMenuItem getJMenuItem6_4() {
        if (jMenuItem6_4 == null) {
            jMenuItem6_4 = new JMenuItem("JFin90997 - Ranking Veículo");
            jMenuItem6_4.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem6_4.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin90997 through criarTelaJFin90997.
                    JFin90997 d   = new JFin90997();
                    d.criarTelaJFin90997();

              }
          });
        }
        return jMenuItem6_4;
    }
    private JMenuItem getJMenuItem6_5() {
        if (jMenuItem6_5 == null) {
            jMenuItem6_5 = new JMenuItem("JFin91997 - Ranking Motorista");
            jMenuItem6_5.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem6_5.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin91997 through criarTelaJFin91997.
                    JFin91997 d   = new JFin91997();
                    d.criarTelaJFin91997();

              }
          });
        }
        return jMenuItem6_5;
    }
    private JMenuItem getJMenuItem6_6() {
        if (jMenuItem6_6 == null) {
            jMenuItem6_6 = new JMenuItem("JFin90998 - Comparativos");
            jMenuItem6_6.setFont(new Font("Arial", Font.ITALIC, 12));
            jMenuItem6_6.addMouseListener(new java.awt.event.MouseAdapter() {
              public void mousePressed(java.awt.event.MouseEvent e) {
                    // Opens JFin90998 through criarTelaJFin90998, the last report item on the
                    // menu.
                    JFin90998 d   = new JFin90998();
                    d.criarTelaJFin90998();

              }
          });
        }
        return jMenuItem6_6;
    }
    private JMenu getJMenu4() {
        if (jMenu4 == null) {
            // Ajuda and its item use the plain Dialog font, while the other menus and items use
            // italic Arial.
            jMenu4 = new JMenu("Ajuda");
            jMenu4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jMenu4.add(getJMenuItem4_1());
        }
        return jMenu4;
    }
    private JMenuItem getJMenuItem4_1() {
        if (jMenuItem4_1 == null) {
            jMenuItem4_1 = new JMenuItem("Versão");
            jMenuItem4_1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jMenuItem4_1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent e) {
                // Constructing Versao is the handler's whole action; the object is not used
                // afterwards, so anything shown comes from the Versao constructor.
                Versao tx = new Versao();
                }
            });
        }
        return jMenuItem4_1;
    }
    
}
